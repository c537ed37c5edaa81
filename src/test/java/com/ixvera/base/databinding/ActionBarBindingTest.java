package com.ixvera.base.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import org.robolectric.RuntimeEnvironment;

import com.ixvera.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionBarBindingTest {

    @Test
    public void actionBarLayoutBindsItsViews() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActionBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.action_bar, null, false);
        assertTrue(binding instanceof ActionBarBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tv_center_title), binding.tvCenterTitle);
        assertTrue(binding.vsLeftMenu.getViewStub() != null);
    }
}
