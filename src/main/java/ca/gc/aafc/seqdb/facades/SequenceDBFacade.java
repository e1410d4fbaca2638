package ca.gc.aafc.seqdb.facades;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Marked deprecated: when no SessionFactory is bound in JNDI, it builds one from the Hibernate
 * configuration on the classpath.
 */
@Deprecated
public abstract class SequenceDBFacade { 

    /*
     * Log4J Logger Configuration
     */
    private static final Logger LOGGER = LogManager.getLogger(SequenceDBFacade.class);

    /*
     * Hibernate Session Factory
     */
    protected SessionFactory fact;

    /*
     * Constructor to get session factory
     */
    public SequenceDBFacade() {
        // createOrGetSessionFactory also assigns fact itself; this line then replaces that with
        // the value the method returns.
        fact = createOrGetSessionFactory();
    }

    /*
     * Function to either retrieve and existing SessionFactory from JNDI or create a new
     * one based on the hibernate.cfg.xml file
     */
    protected SessionFactory createOrGetSessionFactory() {
        try {
            // A failed JNDI lookup is the normal first-run case, so this inner catch builds a
            // factory instead of failing.
            try {
                fact = (SessionFactory) new InitialContext().lookup("SessionFactory");
            } catch (NamingException e) {
                // The SessionFactory was not found lets create one
                fact = new Configuration().configure().buildSessionFactory();
            }

            // Whichever branch ran above, the returned factory is the one found under
            // "SessionFactory" in JNDI.
            return (SessionFactory) new InitialContext().lookup("SessionFactory");
        } catch (Exception e) {
            LOGGER.error("Could not locate SessionFactory in JNDI or create a new SessionFactory", e);
            // Any failure, including this second lookup, ends here; the cause is logged but is not
            // attached to the thrown exception.
            throw new IllegalStateException("Could not locate SessionFactory in JNDI");
        }
    }

}
