/*
 * Builds the shop tree from a remote REST client: groups come from the group entity, shops from
 * the legacy shop entity, and each item is converted to a Group or Shop through the domain
 * converter. Most lookups accept a cluster id, where an empty id means no cluster filter. Every
 * failure inside a lookup is logged and swallowed, so the caller receives the items converted
 * before it, possibly none. Middle servers and categories are not served here and always come back
 * empty.
 */
package su.obvaza.cashserver.cashtree.model.rest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

import su.obvaza.cashserver.cashtree.domain.Category;
import su.obvaza.cashserver.cashtree.domain.Group;
import su.obvaza.cashserver.cashtree.domain.MiddleServer;
import su.obvaza.cashserver.cashtree.domain.Node;
import su.obvaza.cashserver.cashtree.domain.Shop;
import su.obvaza.cashserver.cashtree.domain.converter.DomainConverter;
import su.obvaza.cashserver.cashtree.model.AbstractTreeModel;
import su.obvaza.cashserver.rest.client.IClientGetter;
import su.obvaza.cashserver.rest.domain.GroupInfo;
import su.obvaza.cashserver.rest.legacy.domain.ShopInfo;

public class TreeModelRest extends AbstractTreeModel {

    private static final Logger log = LoggerFactory.getLogger(TreeModelRest.class);

    /**
     * Supplies the REST client; getClient() is called again on each lookup.
     */
    @Autowired
    private IClientGetter clientGetter;
    @Autowired
    private DomainConverter domainConverter;

    @Override
    public List<Node> getRoots(String clusterId) {
        // Root groups are placed before root shops in the combined list, and both halves are
        // filtered by the same cluster id.
        List<Node> nodes = new ArrayList<>();
        nodes.addAll(getRootGroups(clusterId));
        nodes.addAll(getRootShops(clusterId));
        return nodes;
    }

    @Override
    public List<Group> getRootGroups(String clusterId) {
        List<Group> groups = new ArrayList<>();
        try {
            for (GroupInfo groupInfo : clientGetter.getClient().getGroupEntity().getRootGroups()) {
                // A group is skipped only when both the requested cluster id and the group's own
                // cluster id are set and differ; for example with clusterId "A", a group in
                // cluster "B" is dropped but one with no cluster id is kept.
                if (!StringUtils.isEmpty(clusterId) && !StringUtils.isEmpty(groupInfo.getClusterId()) && !clusterId.equals(groupInfo.getClusterId())) {
                    continue;
                }
                groups.add(domainConverter.convert(groupInfo, Group.class));
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return groups;
    }

    @Override
    public List<Shop> getRootShops(String clusterId) {
        List<Shop> shops = new ArrayList<>();
        try {
            // All shops are fetched and root shops are picked out here: a shop with any parent
            // group is skipped.
            for (ShopInfo shopInfo : clientGetter.getClient().getShopsLegacyEntity().getShopInfosList()) {
                if (!StringUtils.isEmpty(shopInfo.getParentGroup())) {
                    continue;
                }
                // Unlike root groups, a shop with no cluster id is skipped whenever a cluster id
                // is requested, since it cannot equal a non-empty filter.
                if (!StringUtils.isEmpty(clusterId) && !clusterId.equals(shopInfo.getClusterId())) {
                    continue;
                }
                shops.add(domainConverter.convert(shopInfo, Shop.class));
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return shops;
    }

    @Override
    public List<Group> getGroups() {
        List<Group> groups = new ArrayList<>();
        try {
            // Unfiltered: returns every group the client lists, regardless of cluster.
            for (GroupInfo groupInfo : clientGetter.getClient().getGroupEntity().getGroups()) {
                groups.add(domainConverter.convert(groupInfo, Group.class));
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return groups;
    }

    @Override
    public List<MiddleServer> getMiddleServers() {
        return Collections.emptyList();
    }

    @Override
    public List<Shop> getShops() {
        List<Shop> shops = new ArrayList<>();
        try {
            for (ShopInfo shopInfo : clientGetter.getClient().getShopsLegacyEntity().getShopInfosList()) {
                shops.add(domainConverter.convert(shopInfo, Shop.class));
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return shops;
    }

    @Override
    public List<Group> getGroupsByParentCode(String clusterId, String parentCode) {
        // An empty or null parent code returns an empty list without calling the client.
        if (StringUtils.isEmpty(parentCode)) {
            return Collections.emptyList();
        }
        List<Group> groups = new ArrayList<>();
        try {
            for (GroupInfo groupInfo : clientGetter.getClient().getGroupEntity().getGroupsByGroupCode(parentCode)) {
                // Same cluster rule as for shops: with a cluster id given, only children whose
                // cluster id equals it are kept.
                if (!StringUtils.isEmpty(clusterId) && !clusterId.equals(groupInfo.getClusterId())) {
                    continue;
                }
                groups.add(domainConverter.convert(groupInfo, Group.class));
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return groups;
    }

    @Override
    public List<MiddleServer> getMiddleServersByParentCode(String clusterId, String parentCode) {
        return Collections.emptyList();
    }

    @Override
    public List<Shop> getShopsByParentCode(String clusterId, String parentCode) {
        if (StringUtils.isEmpty(parentCode)) {
            return Collections.emptyList();
        }
        List<Shop> shops = new ArrayList<>();
        try {
            // The parent code is passed to the client as a group code, and the same cluster rule
            // as above is applied to each returned shop.
            for (ShopInfo shopInfo : clientGetter.getClient().getShopsLegacyEntity().getShopsByGroupCode(parentCode)) {
                if (!StringUtils.isEmpty(clusterId) && !clusterId.equals(shopInfo.getClusterId())) {
                    continue;
                }
                shops.add(domainConverter.convert(shopInfo, Shop.class));
            }
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return shops;
    }

    @Override
    public List<Category> getCategoriesByParentCode(String clusterId, String parentCode) {
        return Collections.emptyList();
    }

}
