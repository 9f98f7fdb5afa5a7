/*
 * Hands out the RestClient; CashTreeConfig's lambda returns the same instance on every call.
 */
package su.obvaza.cashserver.rest.client;

public interface IClientGetter {

    RestClient getClient();
}
