/*
 * Sends GET requests to the cash server and returns each JSON array answer as a list of REST
 * domain objects. Each entity class groups the calls for one resource. A getter makes a new
 * instance on every call, but these inner classes hold no state of their own and share the outer
 * template and base URL.
 */
package su.obvaza.cashserver.rest.client;

import java.util.Arrays;
import java.util.List;

import org.springframework.web.client.RestTemplate;

import su.obvaza.cashserver.core.cashregistry.domain.ShopGroupLabel;
import su.obvaza.cashserver.core.cashregistry.domain.ShopLabel;
import su.obvaza.cashserver.rest.domain.GroupInfo;
import su.obvaza.cashserver.rest.legacy.domain.ShopInfo;

// The cash server's REST API at one base URL; every entity reads it through get().
public class RestClient {

    private final RestTemplate restTemplate;
    private final String url;

    public RestClient(RestTemplate restTemplate, String url) {
        this.restTemplate = restTemplate;
        this.url = url;
    }

    /**
     * uriVariables fill the placeholders in order, so getGroupsByGroupCode("G1") fetches url +
     * /groups/G1/groups. An error status or a failed connection comes out of RestTemplate as an
     * exception, which this method does not catch. The returned list is fixed-size and backed by
     * the decoded array.
     */
    private <T> List<T> get(Class<T[]> type, String path, Object... uriVariables) {
        return Arrays.asList(restTemplate.getForObject(url + path, type, uriVariables));
    }

    public GroupEntity getGroupEntity() {
        return new GroupEntity();
    }

    public ShopsLegacyEntity getShopsLegacyEntity() {
        return new ShopsLegacyEntity();
    }

    public ShopLabelEntity getShopLabelEntity() {
        return new ShopLabelEntity();
    }

    public ShopGroupLabelEntity getShopGroupLabelEntity() {
        return new ShopGroupLabelEntity();
    }

    public class GroupEntity {

        public List<GroupInfo> getRootGroups() {
            return get(GroupInfo[].class, "/groups/root");
        }

        public List<GroupInfo> getGroups() {
            return get(GroupInfo[].class, "/groups");
        }

        public List<GroupInfo> getGroupsByGroupCode(String code) {
            return get(GroupInfo[].class, "/groups/{code}/groups", code);
        }
    }

    public class ShopsLegacyEntity {

        public List<ShopInfo> getShopInfosList() {
            return get(ShopInfo[].class, "/shops");
        }

        public List<ShopInfo> getShopsByGroupCode(String code) {
            return get(ShopInfo[].class, "/groups/{code}/shops", code);
        }
    }

    public class ShopLabelEntity {

        public List<ShopLabel> getShopLabels() {
            return get(ShopLabel[].class, "/labels");
        }

        /**
         * Returns the labels of one label group, chosen by the group's name rather than by a code.
         */
        public List<ShopLabel> getShopLabels(String groupName) {
            return get(ShopLabel[].class, "/labelgroups/{name}/labels", groupName);
        }
    }

    public class ShopGroupLabelEntity {

        public List<ShopGroupLabel> getShopGroupLabels() {
            return get(ShopGroupLabel[].class, "/labelgroups");
        }
    }
}
