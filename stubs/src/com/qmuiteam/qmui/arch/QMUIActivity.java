// Stands in for QMUI arch's QMUIActivity: the activity base of BaseActivity.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
