package ca.gc.aafc.seqdb;

import ca.gc.aafc.seqdb.facades.SequenceDBFacade;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Base of the tests that run on MariaDB: each test runs in a transaction on the SessionFactory
 * that the code finds in JNDI (built from hibernate.cfg.xml on first use), rolled back after it.
 */
public abstract class DatabaseTest {

	@SuppressWarnings("deprecation")
	private static class Facade extends SequenceDBFacade {

		private SessionFactory factory() {
			return fact;
		}
	}

	protected static final SessionFactory FACTORY = new Facade().factory();

	@BeforeEach
	public void beginTransaction() {
		FACTORY.getCurrentSession().beginTransaction();
	}

	@AfterEach
	public void rollbackTransaction() {
		FACTORY.getCurrentSession().getTransaction().rollback();
	}
}
