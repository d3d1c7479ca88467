/*
 * Part of the stand-in API server (see ApiServer): registers each area's endpoints.
 */
package apiserver;

final class Areas {

    static void registerAll(ApiServer server) {
        UserApi.register(server);
        LoanApi.register(server);
        CommonApi.register(server);
        RepayApi.register(server);
        CreditPhoneApi.register(server);
        MineApi.register(server);
        CreditApi.register(server);
    }
}
