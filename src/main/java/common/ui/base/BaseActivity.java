package common.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/** The city picker's base page: it sets its content and views itself. */
public abstract class BaseActivity extends AppCompatActivity {
}
