package ca.gc.aafc.seqdb.example;

import ca.gc.aafc.seqdb.facades.TagHandlingFacade;
import ca.gc.aafc.seqdb.presentation.PGroup;
import ca.gc.aafc.seqdb.presentation.PHost;
import ca.gc.aafc.seqdb.presentation.PProjectTag;
import ca.gc.aafc.seqdb.service.GroupManager;
import ca.gc.aafc.seqdb.service.HostManager;
import ca.gc.aafc.seqdb.service.TagManager;
import ca.gc.aafc.seqdb.service.ValidationRuleManager;
import ca.gc.aafc.seqdb.validators.TagValidatorDefault;

import java.util.Arrays;

import javax.naming.InitialContext;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * Example caller: wires the managers and the tag facade, then in one transaction creates a group,
 * a project tag under root and one under it, prints the hierarchy and the second tag's path,
 * validates a tag with an empty name and adds a host. The transaction is rolled back at the end,
 * so the example can be run again with the same names.
 *
 * Arguments: group name, parent tag name, child tag name, host description.
 */
public class TagExample {

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: TagExample <group> <parent tag> <child tag> <host description>");
            System.exit(2);
        }
        GroupManager groupManager = new GroupManager();
        HostManager hostManager = new HostManager();
        TagManager tagManager = new TagManager();
        tagManager.setTagValidator(new TagValidatorDefault());
        TagHandlingFacade facade = new TagHandlingFacade(false);
        facade.setTagManager(tagManager);
        facade.setValidationRuleManager(new ValidationRuleManager());

        SessionFactory sessionFactory = (SessionFactory) new InitialContext().lookup("SessionFactory");
        Session session = sessionFactory.getCurrentSession();
        session.beginTransaction();
        try {
            PGroup group = groupManager.createGroup(args[0]);
            System.out.println("group " + group.getGroupName() + " id " + group.getId());

            PProjectTag parent = facade.addTag(new PProjectTag(null, args[1], null, group, null, null, null, null,
                    null, null, null, null));
            PProjectTag child = facade.addTag(new PProjectTag(null, args[2], null, group, null, parent.getTagId(),
                    null, null, null, null, null, null));

            System.out.println("hierarchy:");
            for (PProjectTag tag : facade.getTagHierarchyList()) {
                System.out.println("  " + tag.getIndentedName());
            }
            System.out.println("path of " + child.getName() + ": " + facade.getTagSinglePath(child.getTagId()));

            PProjectTag unnamed = new PProjectTag();
            unnamed.setName("");
            for (String[] error : facade.validateTag(unnamed)) {
                System.out.println("empty name: " + Arrays.toString(error));
            }

            PHost host = hostManager.addHost(null, null, null, args[3]);
            System.out.println("host " + host.getDescription() + " id " + host.getId());
        } finally {
            session.getTransaction().rollback();
        }
    }
}
