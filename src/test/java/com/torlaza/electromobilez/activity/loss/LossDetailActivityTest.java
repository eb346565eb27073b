/*
 * Opens LossDetailActivity with records built by open() and checks the text shown for each loss
 * type and status. Types 0 and 1 have their own texts, and 99 must fall to the third. Status 0
 * shows fixed waiting feedback and no date, and status 1 shows the status remarks with the review
 * date. Status 2 shows fixed in-progress feedback with the review date, and status 5 shows the
 * result remarks with the deal date.
 */
package com.torlaza.electromobilez.activity.loss;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.LossRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LossDetailActivityTest {

    @Test
    public void eachLossTypeAndStatusHasItsText() {
        // Types are checked with status 0; 99 lies outside the other two.
        int[] types = {0, 1, 99};
        String[] typeTexts = {"挂失类型:整车挂失", "挂失类型:电池挂失", "挂失类型:其它"};
        for (int i = 0; i < 3; i++) {
            assertEquals(typeTexts[i], text(open(types[i], 0), R.id.detail_loss_type_tv));
        }
        int[] states = {0, 1, 2, 5};
        String[] stateTexts = {"【待审核】", "【未通过】", "【已立案】", "【已完成】"};
        String[] feedbacks = {"您已提交挂失申请，请耐心等待民警审核。", "资料不全", "案件正在处理中，请您耐心等待...", "已找回"};
        String[] auditDates = {"", "审核日期:R", "审核日期:R", "处理日期:D"};
        // Each status gets its own new activity, so nothing carries over from the one before.
        for (int i = 0; i < 4; i++) {
            Activity detail = open(0, states[i]);
            assertEquals(stateTexts[i], text(detail, R.id.detail_state_tv));
            assertEquals(feedbacks[i], text(detail, R.id.detail_feedback_tv));
            assertEquals(auditDates[i], text(detail, R.id.detail_audit_date_tv));
        }
    }

    /**
     * Every record carries the same placeholder dates "R" and "D" and both remark strings, so each
     * expected text shows which of them that status picks.
     */
    private static Activity open(int type, int status) {
        LossRecord.DataBean data = new LossRecord.DataBean();
        data.setLossType(type);
        data.setStatus(status);
        data.setReviewDateTime("R");
        data.setDealDateTime("D");
        data.setStatusRemarks("资料不全");
        data.setResultRemarks("已找回");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LossDetailActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(LossDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
