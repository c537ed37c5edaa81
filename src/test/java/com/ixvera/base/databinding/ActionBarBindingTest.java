/*
 * Inflates the action_bar layout through DataBindingUtil and checks three things. The result must
 * be the generated ActionBarBindingImpl, and its tvCenterTitle field must be the very view found
 * by id under the root. The left-menu ViewStub proxy must still hold its stub before any
 * inflation. TestHost.reset afterwards clears shared state for the next test.
 */
package com.ixvera.base.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixvera.base.R;
import com.ixvera.sourcetosign.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionBarBindingTest {
    @After
    public void freshInstall() throws Exception {
        TestHost.reset();
    }

    @Test
    public void actionBarLayoutBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActionBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.action_bar, null, false);
        assertTrue(binding instanceof ActionBarBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tv_center_title), binding.tvCenterTitle);
        assertTrue(binding.vsLeftMenu.getViewStub() != null);
    }
}
