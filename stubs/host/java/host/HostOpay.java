/*
 * OPay, the payment and sign-in app, played by the host (Robolectric): a service, not rebuilt.
 * Given the cashier request that the app opened (opay://cashier/pos?...&callback=wxpos://...), it
 * answers unpaid: result 205, payment failed, to the request's callback. Installed, it answers the
 * app's sign-in link (opaypos://open/auth?...&callback=wxpos://lottery) with the phone number of
 * the OPay user who signs in.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

public class HostOpay {

    public static Intent answer(Intent cashier) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(cashier.getData().getQueryParameter("callback") + "?result=205"));
    }

    /** Puts the OPay app on the device, so that the sign-in link (scheme opaypos) opens it. */
    public static void install() {
        ComponentName signIn = new ComponentName("example.opay", "example.opay.SignInActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("opaypos");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(signIn);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(signIn, filter);
    }

    public static Intent signIn(Intent signInLink, String phone) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(signInLink.getData().getQueryParameter("callback") + "?auth=true&phone=" + phone));
    }
}
