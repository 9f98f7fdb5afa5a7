/*
 * Builds a Spring context from CashTreeConfig and writes what the tree and tag models return to
 * standard output. The tree walk starts at the cluster's roots. For each group it asks the model
 * for that group's child groups and then its child shops, under the same cluster id, so only
 * groups are descended into. The tags are not filtered by cluster.
 */
package su.obvaza.cashserver.cashtree;

import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import su.obvaza.cashserver.cashtree.domain.Group;
import su.obvaza.cashserver.cashtree.domain.Node;
import su.obvaza.cashserver.cashtree.domain.TagType;
import su.obvaza.cashserver.cashtree.model.AbstractTagModel;
import su.obvaza.cashserver.cashtree.model.AbstractTreeModel;

// Prints the tree of the cluster given as the argument (none: every cluster), then the tags.
public class CashTree {

    public static void main(String[] args) {
        String clusterId = args.length > 0 ? args[0] : null;
        // Closing the context at the end releases its beans, and this also happens when printing
        // throws.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(CashTreeConfig.class)) {
            AbstractTreeModel treeModel = context.getBean(AbstractTreeModel.class);
            print(treeModel, clusterId, treeModel.getRoots(clusterId), "");
            AbstractTagModel tagModel = context.getBean(AbstractTagModel.class);
            for (TagType tagType : tagModel.getTagTypes()) {
                System.out.println(tagType.getName());
                tagModel.getTagsByType(tagType).forEach(tag -> System.out.println("  " + tag.getName()));
            }
        }
    }

    /**
     * Depth grows by two spaces per level: a root group G1 prints at column 0, its child group at
     * column 2, and that child's shops at column 4.
     */
    private static void print(AbstractTreeModel treeModel, String clusterId, List<? extends Node> nodes, String indent) {
        for (Node node : nodes) {
            System.out.println(indent + node.getCode() + " " + node.getName());
            if (node instanceof Group) {
                print(treeModel, clusterId, treeModel.getGroupsByParentCode(clusterId, node.getCode()), indent + "  ");
                print(treeModel, clusterId, treeModel.getShopsByParentCode(clusterId, node.getCode()), indent + "  ");
            }
        }
    }
}
