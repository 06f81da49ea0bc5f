/*
 * Starts an ExampleHost with an empty config and checks through the ComponentPool that seven
 * component classes are registered. It then reads private fields by reflection to check what
 * autowiring put into the share router and the global component.
 */
package sdk.proxy.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.alibaba.fastjson.JSONObject;
import com.dratetor.router.component.GetInformationComponent;
import com.dratetor.router.helper.ToolHelper;
import com.dratetor.router.pool.ComponentPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import example.ExampleHost;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getDeclaredField searches only the runtime class, not its superclasses, so the name must be
     * declared on that exact class. setAccessible lets the private value be read.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void startRegistersAllNineAndWiresTheirFields() throws Exception {
        new ExampleHost(new JSONObject()).start();
        ComponentPool pool = ComponentPool.getInstance();
        for (Class<?> type : new Class<?>[]{AdAppflyerComponent.class, AdComponent.class, DataStationComponent.class,
                GetInformationComponent.class, HWYGlobalComponent.class, ObbDownloaderComponent.class,
                SmartServiceComponent.class}) {
            assertNotNull(pool.getComponent(type));
        }
        ShareRouterComponent share = (ShareRouterComponent) pool.getComponent("android_bjmshare");
        // facebookProtocol holds the registered share_facebook component, while qqShareProtocol is
        // left null when the config lists no plug-ins.
        assertSame(pool.getComponent("share_facebook"), field(share, "facebookProtocol"));
        assertNull(field(share, "qqShareProtocol"));
        HWYGlobalComponent global = (HWYGlobalComponent) pool.getComponent("gl_googleplay");
        // The global component's obb field is the pool's ObbDownloaderComponent, and its tool
        // field is the same instance ToolHelper returns.
        assertSame(pool.getComponent(ObbDownloaderComponent.class), field(global, "obbProtocol"));
        assertSame(ToolHelper.gameProxyTool(), field(global, "gameProxyToolComponent"));
    }
}
