/*
 * Checks m1's wallet screens against the backend store. These cover the income and withdrawal tabs
 * of the wallet pager, the withdrawal form with its fee and balance checks, and the amount screen
 * that returns a result. They also cover the paged bill and balance-detail lists. The helpers at
 * the end locate a tab fragment's view, its rv_recycle list and the text of one row. line forces a
 * layout first so the requested row's view holder exists.
 */
package com.gallelix.lxkj.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gallelix.lxkj.AppTestCase;
import com.gallelix.lxkj.R;
import com.gallelix.lxkj.mine.ui.BalanceDetailsActivity;
import com.gallelix.lxkj.mine.ui.BillActivity;
import com.gallelix.lxkj.mine.ui.CashActivity;
import com.gallelix.lxkj.mine.ui.CashSetActivity;
import com.gallelix.lxkj.mine.ui.WalletActivity;
import com.gallelix.lxkj.mine.ui.fragment.CashFragment;
import com.gallelix.lxkj.mine.ui.fragment.IncomeFragment;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTestCase {

    @Before
    public void signIn() {
        loginAs("m1");
    }

    @Test
    public void walletListsIncomesAndWithdrawalsAndOpensCash() {
        WalletActivity wallet = start(WalletActivity.class);
        RecyclerView incomes = list(fragment(wallet, IncomeFragment.class));
        // The income tab loads asynchronously and shows three income entries for m1.
        waitUntil(() -> count(incomes) == 3);
        assertEquals("邀请奖励", line(incomes, 0, R.id.tv_title));
        assertEquals("500.00", line(incomes, 2, R.id.tv_price));

        ((ViewPager) wallet.findViewById(R.id.vp_wallet)).setCurrentItem(1);
        View cash = fragment(wallet, CashFragment.class);
        // m1 has no withdrawals at the start, so the cash tab shows its rl_null placeholder.
        waitUntil(() -> cash.findViewById(R.id.rl_null).getVisibility() == View.VISIBLE);

        click(wallet, R.id.tv_cash);
        assertEquals(CashActivity.class.getName(), waitForStarted(wallet).getComponent().getClassName());
    }

    @Test
    public void withdrawalLowersTheBalanceAndListsInTheCashTab() {
        CashActivity cash = start(CashActivity.class);
        // The fee rate loads asynchronously; the form is only exercised once the tip shows 1.0%.
        waitUntil(() -> text(cash.getWindow().getDecorView(), R.id.tv_tip).equals("手续费：1.0%"));
        click(cash, R.id.btn_cash);
        // An empty amount is refused synchronously, so the toast is read directly.
        assertEquals("请输入提现金额！", ShadowToast.getTextOfLatestToast());

        type(cash, R.id.et_account, "pay@example.com");
        type(cash, R.id.et_name, "张三");
        // 1000.01 exceeds the 1000.00 balance by one cent, so the backend refuses it and the
        // balance stays unchanged.
        type(cash, R.id.et_price, "1000.01");
        click(cash, R.id.btn_cash);
        waitForToast("余额不足");
        assertEquals("1000.00", balance());

        type(cash, R.id.et_price, "100");
        // The tip updates as the amount is typed: 100 minus the 1.0% fee of 1.0 gives 99.0
        // received.
        assertEquals("手续费：1.0% 实际到账：￥99.0", text(cash.getWindow().getDecorView(), R.id.tv_tip));
        click(cash, R.id.btn_cash);
        waitUntil(cash::isFinishing);
        assertEquals("900.00", balance());
        // The stored realmoney is the amount after the fee, 99.0, while the balance drops by the
        // full 100.
        assertEquals("99.0", backend.store().first("withdrawals", "uid", "m1").get("realmoney").getAsString());

        WalletActivity wallet = start(WalletActivity.class);
        ((ViewPager) wallet.findViewById(R.id.vp_wallet)).setCurrentItem(1);
        RecyclerView withdrawals = list(fragment(wallet, CashFragment.class));
        waitUntil(() -> count(withdrawals) == 1);
        // The account line joins name and account with no separator between them.
        assertEquals("张三pay@example.com", line(withdrawals, 0, R.id.tv_account));
        assertEquals("-100", line(withdrawals, 0, R.id.tv_price));
        assertEquals("待审核", line(withdrawals, 0, R.id.tv_state));
    }

    @Test
    public void cashSetReturnsTheAmount() {
        CashSetActivity set = start(CashSetActivity.class);
        type(set, R.id.et_money, "88.5");
        click(set, R.id.btn_submit);
        assertTrue(set.isFinishing());
        // The screen finishes with result code 2 and returns the typed amount as the money string
        // extra.
        assertEquals(2, shadowOf(set).getResultCode());
        assertEquals("88.5", shadowOf(set).getResultIntent().getStringExtra("money"));
    }

    @Test
    public void billAndBalanceDetailsPageThroughIncomesAndWithdrawals() {
        // Adds nine withdrawals of 10, dated days 10 through 18, each at noon.
        for (int day = 10; day < 19; day++) {
            backend.store().list("withdrawals").add(JsonParser.parseString("{\"uid\":\"m1\",\"money\":\"10\",\"createDate\":\"2024-03-"
                    + day + " 12:00:00\"}"));
        }
        BillActivity bill = start(BillActivity.class);
        RecyclerView lines = list(bill.getWindow().getDecorView());
        // The first page holds 10 lines, newest first, so the withdrawal from day 18 comes first.
        waitUntil(() -> count(lines) == 10);
        assertEquals("提现", line(lines, 0, R.id.tv_title));
        assertEquals("-10", line(lines, 0, R.id.tv_price));
        assertEquals("2024-03-18 12:00:00", line(lines, 0, R.id.tv_time));
        bill.onLoadmore((SmartRefreshLayout) bill.findViewById(R.id.srl_recycle));
        waitUntil(() -> count(lines) == 12);
        assertEquals("+300.00", line(lines, 10, R.id.tv_price));

        BalanceDetailsActivity details = start(BalanceDetailsActivity.class);
        assertEquals("余额明细", text(details.getWindow().getDecorView(), R.id.title_text));
        RecyclerView detailLines = list(details.getWindow().getDecorView());
        // The balance-detail screen pages the same entries, so its first page also fills to 10.
        waitUntil(() -> count(detailLines) == 10);
    }

    private String balance() {
        return backend.store().first("balances", "uid", "m1").get("balance").getAsString();
    }

    private static View fragment(WalletActivity wallet, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of the requested class, or fails the test if none
        // is attached.
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.rv_recycle);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static String line(RecyclerView list, int position, int id) {
        // Exact 480 by 4000 specs make the RecyclerView lay out and bind its rows. Without a
        // layout findViewHolderForAdapterPosition finds no holder, and the tall height keeps row
        // 10 of a bill page on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return text(list.findViewHolderForAdapterPosition(position).itemView, id);
    }
}
