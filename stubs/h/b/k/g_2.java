package h.b.k;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the renamed androidx.appcompat.app.AppCompatActivity. */
public class g_2 extends AppCompatActivity {
}
