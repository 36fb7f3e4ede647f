package hub;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the zenvoria screens.
 */
public class SEAVE extends AppCompatActivity {
}
