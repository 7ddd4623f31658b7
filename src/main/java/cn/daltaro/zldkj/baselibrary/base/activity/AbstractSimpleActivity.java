package cn.daltaro.zldkj.baselibrary.base.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens (BaseActivity builds on it); share and pay calls take the screen
 * through this type.
 */
public abstract class AbstractSimpleActivity extends AppCompatActivity {
}
