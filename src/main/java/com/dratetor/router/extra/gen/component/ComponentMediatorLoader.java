/*
 * Builds the component graph in two passes: each mediator's init registers its component, then
 * each initAutowired fills references between components. The second pass starts only after the
 * whole first list, so a reference to a component registered later in that list can still be
 * filled. init is synchronized, so two threads calling it do not interleave registration and
 * wiring.
 */
package com.dratetor.router.extra.gen.component;

public class ComponentMediatorLoader {

    /**
     * Registers all nine components, then autowires them. Autowiring needs every component
     * registered, and must run before attachBaseContext, which copies the share fields.
     */
    public static synchronized void init() {
        AdAppflyerComponentMediator.init();
        AdComponentMediator.init();
        DataStationComponentMediator.init();
        FacebookShareComponentMediator.init();
        GetInformationComponentMediator.init();
        HWYGlobalComponentMediator.init();
        ObbDownloaderComponentMediator.init();
        ShareRouterComponentMediator.init();
        SmartServiceComponentMediator.init();

        AdAppflyerComponentMediator.initAutowired();
        AdComponentMediator.initAutowired();
        DataStationComponentMediator.initAutowired();
        FacebookShareComponentMediator.initAutowired();
        GetInformationComponentMediator.initAutowired();
        HWYGlobalComponentMediator.initAutowired();
        ObbDownloaderComponentMediator.initAutowired();
        ShareRouterComponentMediator.initAutowired();
        SmartServiceComponentMediator.initAutowired();
    }
}
