/*
 * Activity that only displays the activity_manage_space layout; it keeps no state and handles no
 * input of its own.
 */
package com.dalvarel.android.apps.busagent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalvarel.android.apps.busagent.demo.R;

public class ManageSpaceActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_space);

  }
}
