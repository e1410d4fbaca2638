/*
 * Checks that a SequenceDBFacade subclass gets an open SessionFactory, that this factory is the
 * one bound in JNDI under "SessionFactory", and that every new facade shares that same instance.
 */
package ca.gc.aafc.seqdb.facades;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import javax.naming.InitialContext;

import org.junit.jupiter.api.Test;

public class SequenceDBFacadeTest {

	@SuppressWarnings("deprecation")
	private static class Facade extends SequenceDBFacade {
	}

	@Test
	public void subclassGetsTheFactoryBoundInJndi() throws Exception {
		Facade facade = new Facade();
		assertFalse(facade.fact.isClosed());
		assertSame(facade.fact, new InitialContext().lookup("SessionFactory"));
		assertSame(facade.fact, new Facade().fact);
	}
}
