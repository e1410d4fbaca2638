/*
 * Tests GroupManager against the database from DatabaseTest: creating, finding, updating and
 * removing groups, the default-rights string built from four flags, the groups an account can
 * read, write or administer, filtered and paged lists and counts, and validation messages. The
 * member helper writes an Account and an AccountsGroup straight through the session and returns a
 * PAccount that holds only the id and account type. Each test gives its groups its own name
 * prefix, so its CONTAINS filters match only the rows it made.
 */
package ca.gc.aafc.seqdb.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ca.gc.aafc.seqdb.DatabaseTest;
import ca.gc.aafc.seqdb.entities.Account;
import ca.gc.aafc.seqdb.entities.AccountsGroup;
import ca.gc.aafc.seqdb.entities.Group;
import ca.gc.aafc.seqdb.filters.FilterException;
import ca.gc.aafc.seqdb.filters.FilterRow;
import ca.gc.aafc.seqdb.filters.FilterUnit;
import ca.gc.aafc.seqdb.presentation.PAccount;
import ca.gc.aafc.seqdb.presentation.PGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.junit.jupiter.api.Test;

public class GroupManagerTest extends DatabaseTest {

    private final GroupManager manager = new GroupManager();

    private PGroup group(String name, boolean read, boolean write) {
        // The two flags become the default read and write; the other two flags stay false.
        return manager.addGroup(new PGroup(null, name, null, read, write, false, false, null));
    }

    private PAccount member(String accountName, PGroup group, String rights, boolean admin) {
        Session session = FACTORY.getCurrentSession();
        Account account = new Account();
        account.setAccountName(accountName);
        session.persist(account);
        AccountsGroup membership = new AccountsGroup();
        membership.setAccount(account);
        membership.setGroup(manager.getGroupById(group.getId()));
        membership.setRights(rights);
        membership.setAdmin(admin);
        session.persist(membership);
        // Flush so the membership row is in the database before the manager queries it.
        session.flush();
        PAccount pAccount = new PAccount();
        pAccount.setId(account.getAccountId());
        // Starts as USER; one test later switches to ADMINISTRATOR to widen what getPGroupsByAdmin
        // returns.
        pAccount.setAccountType(PAccount.AccountTypesEnum.USER);
        return pAccount;
    }

    private static Set<String> names(List<PGroup> groups) {
        return groups.stream().map(PGroup::getGroupName).collect(Collectors.toSet());
    }

    private static List<FilterUnit> nameContains(String value) {
        return Collections.singletonList(new FilterRow("groupName", FilterRow.Operator.CONTAINS, value));
    }

    @Test
    public void createFindAndRemoveGroup() {
        // A null name is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> manager.createGroup(null));
        PGroup created = manager.createGroup("gmt-create", "made here");
        Integer id = created.getId();
        assertEquals(id, manager.getGroupByName("gmt-create").getId());
        assertEquals("made here", manager.getGroupById(id).getDescription());
        assertEquals("gmt-create", manager.getPGroupById(id).getGroupName());
        assertTrue(names(manager.getGroups()).contains("gmt-create"));
        Map<String, Integer> map = manager.getGroupMap();
        // The map is keyed by the upper-cased name, so the lookup uses GMT-CREATE.
        assertEquals(id, map.get("GMT-CREATE"));
        // The map also holds an entry for the empty string, with value 0.
        assertEquals(0, map.get(""));

        manager.removeGroup(id);
        assertNull(manager.getGroupByName("gmt-create"));
    }

    @Test
    public void addAndUpdateGroupStoreDefaultRights() {
        PGroup added = manager.addGroup(new PGroup(null, "gmt-add", "d", true, false, false, true, null));
        // Flags true, false, false, true give "1001": one character per flag, in constructor
        // order, with '1' for true.
        assertEquals("1001", manager.getGroupById(added.getId()).getDefaultRights());

        PGroup updated = manager.updateGroup(new PGroup(added.getId(), "gmt-updated", "d2", false, true, true,
                false, added.getLastModified()));
        Session session = FACTORY.getCurrentSession();
        session.clear();
        Group stored = session.get(Group.class, added.getId());
        assertEquals("gmt-updated", stored.getGroupName());
        // Flags false, true, true, false give "0110", and the returned PGroup reports write and
        // delete but not read.
        assertEquals("0110", stored.getDefaultRights());
        assertTrue(updated.isDefaultWrite() && updated.isDefaultDelete() && !updated.isDefaultRead());
    }

    @Test
    public void readableWritableAndAdministeredGroupsOfAnAccount() {
        PGroup readable = group("gmt-read", true, false);
        PGroup writable = group("gmt-write", false, true);
        PGroup own = group("gmt-own", false, false);
        group("gmt-none", false, false);
        // The account is a member of gmt-own only, with admin set; it may read gmt-read and write
        // gmt-write only through those groups' default flags.
        PAccount account = member("gmt-account", own, "1100", true);

        Set<String> read = names(manager.getReadableGroups(account));
        assertTrue(read.containsAll(Set.of("gmt-read", "gmt-own")));
        assertTrue(Collections.disjoint(read, Set.of("gmt-write", "gmt-none")));
        Set<String> write = names(manager.getWritableGroups(account));
        assertTrue(write.containsAll(Set.of("gmt-write", "gmt-own")));
        assertTrue(Collections.disjoint(write, Set.of("gmt-read", "gmt-none")));

        // As USER, the account administers only the group where its membership has admin set; as
        // ADMINISTRATOR it also gets groups it does not belong to.
        assertEquals(Set.of("gmt-own"), names(manager.getPGroupsByAdmin(account)));
        account.setAccountType(PAccount.AccountTypesEnum.ADMINISTRATOR);
        assertTrue(names(manager.getPGroupsByAdmin(account)).containsAll(Set.of("gmt-read", "gmt-none")));
    }

    @Test
    public void filteredGroupsAndCounts() throws FilterException {
        group("gmt-filter-a", false, false);
        group("gmt-filter-b", false, false);
        group("gmt-other", false, false);

        // "FILTER" is expected to match gmt-filter-a and gmt-filter-b, so CONTAINS must ignore
        // case; the map form of the filter counts the same two.
        assertEquals(2, manager.getPGroupCount(nameContains("FILTER")));
        assertEquals(2, manager.getPGroupCount(Map.of("groupName", "gmt-filter")));
        // Offset 0, limit 1, name descending (-1) gives gmt-filter-b; offset 1 with the map filter
        // leaves gmt-filter-a.
        List<PGroup> page = manager.getPGroups(0, 1, "groupName", -1, nameContains("gmt-filter"));
        assertEquals(1, page.size());
        assertEquals("gmt-filter-b", page.get(0).getGroupName());
        assertEquals("gmt-filter-a",
                manager.getPGroups(1, 5, "groupName", -1, Map.of("groupName", "gmt-filter")).get(0).getGroupName());

        // A FilterRow on an unknown property is expected to fail with FilterException.
        assertThrows(FilterException.class, () -> manager.getPGroups(0, 5, null, 0,
                Collections.singletonList(new FilterRow("noSuchProperty", FilterRow.Operator.EQUALS, "x"))));
    }

    @Test
    public void groupsOfAMember() throws FilterException {
        PGroup first = group("gmt-member-a", false, false);
        group("gmt-member-b", false, false);
        PAccount account = member("gmt-member", first, "0000", false);

        // Only the group the account belongs to is listed, although gmt-member-b exists;
        // membership rights of 0000 do not hide it.
        List<PGroup> groups = manager.getPGroupsByMember(0, 10, "groupName", 1, account, null);
        assertEquals(Set.of("gmt-member-a"), names(groups));
        assertEquals(1, manager.getPGroupCountByMember(account, nameContains("member-a")));
        assertEquals(0, manager.getPGroupCountByMember(account, nameContains("member-b")));
    }

    @Test
    public void validateGroupChecksNameAndLengths() {
        // A null group gives a single error on groupModel.groupId.
        assertArrayEquals(new String[] { "errors.group", "groupModel.groupId" }, manager.validateGroup(null).get(0));
        // A blank name and a 256-character description give two errors: the required name first,
        // then the 255-character maximum.
        List<String[]> errors = manager.validateGroup(new PGroup(null, " ", "x".repeat(256), false, false, false,
                false, null));
        assertEquals(2, errors.size());
        assertArrayEquals(new String[] { "errors.required", "group.groupName" }, errors.get(0));
        assertArrayEquals(new String[] { "errors.maxlength", "group.description", "255" }, errors.get(1));
    }
}
