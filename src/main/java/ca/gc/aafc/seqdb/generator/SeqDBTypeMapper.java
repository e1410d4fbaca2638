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
		// The match is exact and case-sensitive, so any other spelling of the SQL type name falls
		// through to the Hibernate default.
		if (column.getSqlTypeName().equals("int"))
			return "java.lang.Integer";
		// tinyint becomes Boolean here, not a numeric wrapper.
		if (column.getSqlTypeName().equals("tinyint"))
			return "java.lang.Boolean";
		if (column.getSqlTypeName().equals("double"))
			return "java.lang.Double";
		return super.getPreferredJavaType(column);
	}
}
