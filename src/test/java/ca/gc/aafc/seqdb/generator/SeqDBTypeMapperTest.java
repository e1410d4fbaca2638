/*
 * Checks that SeqDBTypeMapper maps INTEGER, TINYINT and DOUBLE columns to fixed wrapper types and
 * gives any other type the same answer as HibernateJavaTypeMapper. Each column is built by
 * reflection with a proxy table, so the mapper is tested without reading real database metadata.
 */
package ca.gc.aafc.seqdb.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.sql.Types;

import middlegen.Column;
import middlegen.Table;
import middlegen.javax.JavaColumn;
import middlegen.plugins.hibernate.HibernateJavaTypeMapper;

import org.junit.jupiter.api.Test;

public class SeqDBTypeMapperTest {

	/**
	 * A nullable column of size 10 as Middlegen reads it from a database's metadata, in a table
	 * whose name is all it is asked for; JavaColumn only decorates Middlegen's package-private DbColumn.
	 */
	private static JavaColumn column(int sqlType, String sqlTypeName) throws Exception {
		Constructor<?> dbColumn = Class.forName("middlegen.DbColumn").getDeclaredConstructor(Table.class, int.class,
				String.class, String.class, int.class, int.class, boolean.class, boolean.class, boolean.class,
				boolean.class, String.class);
		// DbColumn's constructor cannot be called from this package, so access checks must be
		// lifted before newInstance.
		dbColumn.setAccessible(true);
		Table table = (Table) Proxy.newProxyInstance(Table.class.getClassLoader(), new Class<?>[] { Table.class },
				(proxy, method, args) -> "Tbl");
		return new JavaColumn((Column) dbColumn.newInstance(table, sqlType, sqlTypeName, "Col", 10, 0, false, true, false, false, null));
	}

	@Test
	public void mapsIntTinyintAndDoubleToWrappersAndLeavesOthersToHibernate() throws Exception {
		SeqDBTypeMapper mapper = new SeqDBTypeMapper();
		assertEquals("java.lang.Integer", mapper.getPreferredJavaType(column(Types.INTEGER, "INT")));
		// TINYINT maps to Boolean, not to a numeric wrapper.
		assertEquals("java.lang.Boolean", mapper.getPreferredJavaType(column(Types.TINYINT, "TINYINT")));
		assertEquals("java.lang.Double", mapper.getPreferredJavaType(column(Types.DOUBLE, "DOUBLE")));
		JavaColumn varchar = column(Types.VARCHAR, "VARCHAR");
		// VARCHAR has no special case here, so the expected value comes from the Hibernate mapper
		// itself rather than from a fixed string.
		assertEquals(new HibernateJavaTypeMapper().getPreferredJavaType(varchar), mapper.getPreferredJavaType(varchar));
	}
}
