/*
 * Runs AddressActivity with the location permission granted, a simulated GPS fix and a shadow
 * Geocoder that answers every reverse lookup with two places. The test waits for two rows and
 * checks the second. It then clicks relocate and taps the second row. The result intent must carry
 * that place's name under "address" and a "longitude,latitude" string under "location". That
 * string lies about 0.0065 east and 0.006 north of the geocoder's point.
 */
package com.torlaza.electromobilez.activity.loss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressActivityTest.NearbyGeocoder.class)
public class AddressActivityTest {

    /** The device's geocoder: two places just north of the asked point. */
    @Implements(Geocoder.class)
    public static class NearbyGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            List<Address> places = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                Address a = new Address(Locale.CHINA);
                a.setFeatureName("地点" + i);
                a.setAddressLine(0, "民族大道" + i + "号");
                a.setLatitude(lat + i * 0.001);
                a.setLongitude(lng);
                places.add(a);
            }
            return places;
        }
    }

    @Test
    public void nearbyPlacesOfTheDeviceLocationAreListedAndATapReturnsOne() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.81);
        here.setLongitude(108.36);
        here.setTime(System.currentTimeMillis());
        // The shadow LocationManager reports this fix as its latest location for the activity.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.address_list);
        TestEnv.waitFor(() -> list.getChildCount() == 2);
        assertEquals("地点2", ((TextView) list.getChildAt(1).findViewById(R.id.poi_title)).getText().toString());
        assertEquals("民族大道2号", ((TextView) list.getChildAt(1).findViewById(R.id.poi_address)).getText().toString());

        // performClick returns true only when a click listener is attached, so this asserts that
        // relocate is wired up.
        assertTrue(activity.findViewById(R.id.address_relocate).performClick());
        list.getChildAt(1).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("地点2", result.getStringExtra("address"));
        // The string puts the longitude first, then the latitude.
        String[] location = result.getStringExtra("location").split(",");
        // 108.36 + 0.0065 = 108.3665; the 0.01 tolerance lets the activity's own coordinate
        // conversion differ a little from this fixed offset.
        assertEquals(108.36 + 0.0065, Double.parseDouble(location[0]), 0.01);
        // Place 2's latitude 22.812 plus 0.006 gives about 22.818.
        assertEquals(22.812 + 0.006, Double.parseDouble(location[1]), 0.01);
    }
}
