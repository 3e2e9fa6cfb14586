package com.dorvivia.developer.caller.ui.areacode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvivia.caller.id.phone.number.location.R;
import com.dorvivia.developer.HomeTiles;
import com.dorvivia.developer.caller.enity.AreaCodeBean;
import com.dorvivia.developer.caller.enity.IsdCodeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.view.View;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {
    /** The country-code tile lists the bundled table, typing narrows it, a tap shows the country. */
    @Test
    public void countryCodeTileListsFiltersAndShowsTheCountry() {
        // The screen is opened through the home tile, the way a user reaches it.
        IsdCodeActivity screen = HomeTiles.open(IsdCodeActivity.class, HomeTiles.tap(R.string.main_isdcode));
        assertTrue(screen.isdCodeList.size() > 200);

        screen.binding.etSearch.setText("Fra");
        assertTrue(screen.isdCodeList.size() >= 1);
        // The filter matches the code, the short name and the full name together, ignoring case,
        // so every row left must contain "fra" in one of them.
        for (Object o : screen.isdCodeList) {
            IsdCodeBean bean = (IsdCodeBean) o;
            assertTrue(bean.getCountryFull(), (bean.getIsdcode() + bean.getCountryShort() + bean.getCountryFull()).toLowerCase().contains("fra"));
        }
        // The list is read right after setText, so the filter must have run by the time setText
        // returns.
        screen.binding.etSearch.setText("44");
        IsdCodeBean first = (IsdCodeBean) screen.isdCodeList.get(0);
        assertTrue(first.getIsdcode(), first.getIsdcode().contains("44"));

        RecyclerView list = screen.binding.rvIsdCode;
        // A RecyclerView binds no holders until it is measured and laid out; phone-sized bounds
        // give row 0 a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(first.getIsdcode(), ((TextView) dialog.findViewById(R.id.tv_isd_code)).getText().toString());
        assertEquals(first.getCountryFull(), ((TextView) dialog.findViewById(R.id.tv_country_full)).getText().toString());

        // A query with no match empties both the list and the adapter.
        screen.binding.etSearch.setText("no such country");
        assertEquals(0, screen.isdCodeList.size());
        assertEquals(0, screen.adapter.getItemCount());
    }

    /** The area-code tile lists the codes and places of the user's country, and typing narrows them. */
    @Test
    public void areaCodeTileListsTheCountrysCodesAndFilters() {
        // commit writes before returning, so the screen sees the United Kingdom when it opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("KEY_DEFAULT_COUNTRY", "United Kingdom/GB/+44").commit();
        AreaCodeActivity screen = HomeTiles.open(AreaCodeActivity.class, HomeTiles.tap(R.string.main_areacode));
        // The codes load in the background, so the test waits for the first rows.
        HomeTiles.waitFor("the area codes", () -> screen.adapter.getCount() > 0);
        boolean london = false;
        for (int i = 0; i < screen.adapter.getCount(); i++) {
            AreaCodeBean bean = (AreaCodeBean) screen.adapter.getItem(i);
            // Every row is scanned because the row order is not asserted.
            london |= bean.getAreacode().equals("20") && bean.getArea().equals("London");
        }
        assertTrue(london);

        screen.binding.inputField.setText("Lond");
        assertTrue(screen.adapter.getCount() >= 1);
        for (int i = 0; i < screen.adapter.getCount(); i++) {
            assertTrue(((AreaCodeBean) screen.adapter.getItem(i)).getArea().contains("Lond"));
        }
        ListView list = screen.binding.lvAreaCode;
        // getView makes a new row for position 0, and the click goes through the list's item
        // listener.
        list.performItemClick(screen.adapter.getView(0, null, list), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(((AreaCodeBean) screen.adapter.getItem(0)).getArea(),
                ((TextView) dialog.findViewById(R.id.tv_area)).getText().toString());

        screen.binding.inputField.setText("Zzz");
        assertEquals(0, screen.adapter.getCount());
    }
}
