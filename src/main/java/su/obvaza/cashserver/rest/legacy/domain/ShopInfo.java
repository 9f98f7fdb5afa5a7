/*
 * JSON shape of a shop; as in GroupInfo, parentGroup holds a code and clusterId has no counterpart
 * in Shop.
 */
package su.obvaza.cashserver.rest.legacy.domain;

public class ShopInfo {

    private String code;
    private String name;
    private String parentGroup;
    private String clusterId;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentGroup() {
        return parentGroup;
    }

    public String getClusterId() {
        return clusterId;
    }
}
