package com.torlaza.electromobilez.activity.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmRecordActivityTest {

    @Test
    public void pagesUpToTheTotalAndAMonthChangeStartsAgain() {
        AlarmRecordActivity activity = open(new Intent().putExtra("VehicleId", "1"));
        RecyclerView list = activity.findViewById(R.id.alarm_record_recycclerview);
        TestEnv.waitFor(() -> text(activity, R.id.alrm_record_data_num).equals("25条") && activity.alarmRecords.size() == 10);
        for (int expected : new int[]{20, 25, 25}) {
            list.scrollToPosition(activity.alarmRecords.size() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            TestEnv.waitFor(() -> activity.alarmRecords.size() == expected);
        }

        activity.findViewById(R.id.alarm_record_date_fl).performClick();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(() -> text(activity, R.id.alrm_record_data_num).equals("12条") && activity.alarmRecords.size() == 10);
        assertEquals(String.format("%d年%02d月", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1),
                text(activity, R.id.alarm_record_date));
    }

    @Test
    public void pushExtraNamesTheVehicleAndSettingsOpenForIt() {
        Intent push = new Intent().putExtra("notification", "1").putExtra("cn.jpush.android.EXTRA", "{\"VehicleId\":2}");
        AlarmRecordActivity activity = open(push);
        TestEnv.waitFor(() -> text(activity, R.id.alrm_record_data_num).equals("3条"));
        assertEquals(3, activity.alarmRecords.size());
        activity.findViewById(R.id.alarm_setting).performClick();
        Intent setting = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        assertEquals("2", setting.getStringExtra("VehicleId"));
    }

    private static AlarmRecordActivity open(Intent intent) {
        TestEnv.login("13800000001", "123456");
        intent.setClass(RuntimeEnvironment.getApplication(), AlarmRecordActivity.class);
        return Robolectric.buildActivity(AlarmRecordActivity.class, intent).setup().get();
    }

    private static String text(AlarmRecordActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
