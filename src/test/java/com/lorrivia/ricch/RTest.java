/*
 * Robolectric tests check that every generated resource id resolves to its matching name, that the
 * manifest points the app label, icon, banner and Play services version at this app's resources,
 * and that the AdsAttrs styleable reads back ad attributes.
 */
package com.lorrivia.ricch;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void ids() throws Exception {
        // Styleable is skipped because its fields are attribute arrays and indexes rather than
        // resource ids; dots are replaced so package and entry names match R field spelling, e.g.
        // "com.lorrivia.ricch:style/Theme.App" becomes "com_lorrivia_ricch:style/Theme_App".
        for (var type : R.class.getClasses())
            for (var f : type.getFields())
                if (type != R.styleable.class)
                    assertEquals("com_lorrivia_ricch:" + type.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).replace('.', '_'));
    }

    @Test
    public void launcher() throws Exception {
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        // The manifest metadata must hold the integer resource's value, not its id.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version), info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void adsAttrs() {
        var set = Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adSizes, "BANNER,FULL_BANNER").addAttribute(R.attr.adUnitId, "id").build();
        var a = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,FULL_BANNER", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("id", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
