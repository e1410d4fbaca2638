package ca.gc.aafc.seqdb.service;

/**
 * Access rights of groups and group members.
 */
public class DataAccessManager {

	/**
	 * Read, write, delete and create flags, stored (Group.defaultRights, AccountsGroup.rights) as
	 * four characters '1' or '0' in that order, e.g. "1100" for read and write. Queries rely on
	 * the positions: "1%" matches read access, "_1%" write access.
	 */
	public static class AccessRights {

		private final boolean read;
		private final boolean write;
		private final boolean delete;
		private final boolean create;

		public AccessRights(boolean read, boolean write, boolean delete, boolean create) {
			this.read = read;
			this.write = write;
			this.delete = delete;
			this.create = create;
		}

		/**
		 * Reads a stored rights string. A null or short string grants none of the missing rights.
		 */
		public AccessRights(String rights) {
			this(flag(rights, 0), flag(rights, 1), flag(rights, 2), flag(rights, 3));
		}

		private static boolean flag(String rights, int position) {
			return rights != null && rights.length() > position && rights.charAt(position) == '1';
		}

		public boolean hasReadAccess() {
			return read;
		}

		public boolean hasWriteAccess() {
			return write;
		}

		public boolean hasDeleteAccess() {
			return delete;
		}

		public boolean hasCreateAccess() {
			return create;
		}

		/**
		 * @return the stored form, e.g. "1100"
		 */
		@Override
		public String toString() {
			return (read ? "1" : "0") + (write ? "1" : "0") + (delete ? "1" : "0") + (create ? "1" : "0");
		}

	}

}
