/*
 * Tests the alarm record list with Robolectric's Geocoder replaced, so that each address is the
 * point asked for and one chosen point answers late. It checks paging up to the server's total,
 * reloading when another month is picked, and that a row rebound before an earlier lookup returns
 * keeps only its own address. It also checks opening from a push extra. Every test logs in as the
 * same owner through open().
 */
package com.torlaza.electromobilez.activity.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.setting.SettingActivity;
import com.torlaza.electromobilez.bean.AlarmRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AlarmRecordActivityTest.PointGeocoder.class)
public class AlarmRecordActivityTest {

    /** The device's geocoder: the address is the asked point; the point at slowLat answers 300 ms late. */
    @Implements(Geocoder.class)
    public static class PointGeocoder {
        /**
         * Volatile because the test thread sets it while the lookup may run on another thread.
         */
        static volatile double slowLat;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws InterruptedException {
            // Exact double equality works because the test computes slowLat with the same division
            // the screen's lookup is expected to use.
            if (lat == slowLat) {
                Thread.sleep(300);
            }
            Address a = new Address(Locale.CHINA);
            // Making the address line "lat,lng" lets a test compute the expected text from the
            // record's own coordinates.
            a.setAddressLine(0, lat + "," + lng);
            return Collections.singletonList(a);
        }
    }

    @Test
    public void pagesUpToTheTotalAndAMonthChangeStartsAgain() {
        AlarmRecordActivity activity = open(new Intent().putExtra("VehicleId", "1"));
        RecyclerView list = activity.findViewById(R.id.alarm_record_recycclerview);
        // The month totals 25 records and the first page holds 10.
        TestEnv.waitFor(() -> text(activity, R.id.alrm_record_data_num).equals("25条") && activity.alarmRecords.size() == 10);
        // Each scroll to the last item loads the next page: 10 to 20, then 20 to 25. The third
        // scroll must stay at 25 once the total is reached.
        for (int expected : new int[]{20, 25, 25}) {
            list.scrollToPosition(activity.alarmRecords.size() - 1);
            // Advancing the clock 600 ms lets delayed load work run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            TestEnv.waitFor(() -> activity.alarmRecords.size() == expected);
        }

        activity.findViewById(R.id.alarm_record_date_fl).performClick();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Picking the 1st of the previous month reloads from the first page, with that month's
        // total of 12.
        picker.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(() -> text(activity, R.id.alrm_record_data_num).equals("12条") && activity.alarmRecords.size() == 10);
        // Calendar months start at 0, so +1 and %02d give a month index of 2 as "03".
        assertEquals(String.format("%d年%02d月", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1),
                text(activity, R.id.alarm_record_date));
    }

    @Test
    public void aRowBoundAgainShowsOnlyItsOwnItemsAddress() throws InterruptedException {
        AlarmRecordActivity activity = open(new Intent().putExtra("VehicleId", "1"));
        RecyclerView list = activity.findViewById(R.id.alarm_record_recycclerview);
        TestEnv.waitFor(() -> activity.alarmRecords.size() == 10 && list.getChildCount() > 0);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        TextView address = row.itemView.findViewById(R.id.alarm_record_item_address);
        // Item 1 is the one whose lookup will be slow; item 2 is the one the row finally shows.
        AlarmRecord.DataBean.DataListBean late = activity.alarmRecords.get(1), shown = activity.alarmRecords.get(2);
        // Coordinates are stored as millionths of a degree, so dividing by 1e6 gives the value
        // passed to the geocoder.
        PointGeocoder.slowLat = late.getLatitude() / 1000000.0;
        list.getAdapter().onBindViewHolder(row, 1);
        // The row is rebound to item 2 while item 1's lookup is still sleeping its 300 ms.
        list.getAdapter().onBindViewHolder(row, 2); // recycled before the first lookup answers
        String expected = shown.getLatitude() / 1000000.0 + "," + shown.getLongitude() / 1000000.0;
        TestEnv.waitFor(() -> expected.equals(address.getText().toString()));
        // Sleeping 500 ms, longer than the 300 ms delay, lets the late answer for item 1 arrive.
        // The idle then runs whatever it posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, address.getText().toString());
    }

    @Test
    public void pushExtraNamesTheVehicleAndSettingsOpenForIt() {
        // The vehicle is named by a JSON extra under the push key, flagged by "notification",
        // rather than by a "VehicleId" extra.
        Intent push = new Intent().putExtra("notification", "1").putExtra("cn.jpush.android.EXTRA", "{\"VehicleId\":2}");
        AlarmRecordActivity activity = open(push);
        TestEnv.waitFor(() -> text(activity, R.id.alrm_record_data_num).equals("3条"));
        assertEquals(3, activity.alarmRecords.size());
        activity.findViewById(R.id.alarm_setting).performClick();
        Intent setting = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // Settings receive the vehicle id from the push as the string "2".
        assertEquals("2", setting.getStringExtra("VehicleId"));
    }

    private static AlarmRecordActivity open(Intent intent) {
        TestEnv.login("13800000001", "123456");
        // The caller's intent is reused, with only its target class set, so its extras reach the
        // activity.
        intent.setClass(RuntimeEnvironment.getApplication(), AlarmRecordActivity.class);
        return Robolectric.buildActivity(AlarmRecordActivity.class, intent).setup().get();
    }

    private static String text(AlarmRecordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
