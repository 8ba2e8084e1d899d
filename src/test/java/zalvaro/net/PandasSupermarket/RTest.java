/*
 * Robolectric tests checking that generated R ids resolve to real resources: the manifest's label,
 * icon, banner and network security config are R ids, each id in each nested R class maps back to
 * a resource of that type and name, and drawables, raw files and the XML config load. All tests
 * use one application Context and its Resources.
 */
package zalvaro.net.PandasSupermarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	@Test
	public void manifestGivesTheHostTheAppThroughR() {
		ApplicationInfo info = context.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
		assertEquals("PandasSupermarket", info.loadLabel(context.getPackageManager()).toString());
	}

	@Test
	public void everyIdReachesAResourceOfItsTypeAndName() throws Exception {
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				// R fields are static, so getInt(null) reads them; R.string.app_name, for example,
				// must resolve to "zalvaro.net.PandasSupermarket:string/app_name".
				assertEquals("zalvaro.net.PandasSupermarket:" + type.getSimpleName() + "/" + field.getName(), resources.getResourceName(field.getInt(null)));
			}
		}
	}

	@Test
	public void stringReads() {
		assertEquals("PandasSupermarket", context.getString(R.string.app_name));
	}

	@Test
	public void drawablesLoadRawOpensXmlParses() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(resources.getDrawable(field.getInt(null), null));
		}
		assertNotNull(resources.getDrawable(R.mipmap.ic_launcher, null));
		for (Field field : R.raw.class.getFields()) {
			// Opening and closing each stream only proves the raw resource exists; nothing is
			// read.
			resources.openRawResource(field.getInt(null)).close();
		}
		XmlResourceParser parser = resources.getXml(R.xml.network_security_config);
		parser.next();
		parser.nextTag();
		assertEquals("network-security-config", parser.getName());
	}
}
