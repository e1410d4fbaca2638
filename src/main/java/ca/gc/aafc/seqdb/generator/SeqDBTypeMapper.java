package ca.gc.aafc.seqdb.generator;

import middlegen.javax.JavaColumn;
import middlegen.plugins.hibernate.HibernateJavaTypeMapper;

/**
 * The purpose of this mapper is to ensure int, tinyint and double columns map
 * to wrapper classes (Integer, Boolean and Double).
 * 
 */
public class SeqDBTypeMapper extends HibernateJavaTypeMapper {

	/**
	 * It maps int columns to the wrapper classes (Integer, etc) instead of the
	 * primitive types
	 */
	public String getPreferredJavaType(JavaColumn column) {
		if (column.getSqlTypeName().equalsIgnoreCase("int"))
			return "java.lang.Integer";
		// tinyint becomes Boolean here, not a numeric wrapper.
		if (column.getSqlTypeName().equalsIgnoreCase("tinyint"))
			return "java.lang.Boolean";
		if (column.getSqlTypeName().equalsIgnoreCase("double"))
			return "java.lang.Double";
		return super.getPreferredJavaType(column);
	}
}
