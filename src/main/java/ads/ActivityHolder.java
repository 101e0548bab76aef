/*
 * Holds the MainActivity that item clicks use for ads and navigation.
 */
package ads;

import com.academy.jutsu.MainActivity;

public final class ActivityHolder {
    public final MainActivity activity;
    public ActivityHolder(MainActivity activity) { 
        this.activity = activity; 
    }
}
