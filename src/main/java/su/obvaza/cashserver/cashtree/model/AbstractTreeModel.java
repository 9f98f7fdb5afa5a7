/*
 * Read-only queries over the node tree, each returning one node kind; most of them take a cluster
 * id, which the tests pass as null to mean no cluster filter.
 */
package su.obvaza.cashserver.cashtree.model;

import java.util.List;

import su.obvaza.cashserver.cashtree.domain.Category;
import su.obvaza.cashserver.cashtree.domain.Group;
import su.obvaza.cashserver.cashtree.domain.MiddleServer;
import su.obvaza.cashserver.cashtree.domain.Node;
import su.obvaza.cashserver.cashtree.domain.Shop;

public abstract class AbstractTreeModel {

    /**
     * The test expects the root groups first, then the root shops, for the given cluster.
     */
    public abstract List<Node> getRoots(String clusterId);

    public abstract List<Group> getRootGroups(String clusterId);

    public abstract List<Shop> getRootShops(String clusterId);

    public abstract List<Group> getGroups();

    public abstract List<MiddleServer> getMiddleServers();

    public abstract List<Shop> getShops();

    /**
     * The test expects an empty result for an empty parent code here, and for a null parent code
     * in getShopsByParentCode.
     */
    public abstract List<Group> getGroupsByParentCode(String clusterId, String parentCode);

    public abstract List<MiddleServer> getMiddleServersByParentCode(String clusterId, String parentCode);

    public abstract List<Shop> getShopsByParentCode(String clusterId, String parentCode);

    public abstract List<Category> getCategoriesByParentCode(String clusterId, String parentCode);
}
