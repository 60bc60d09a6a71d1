/*
 * OPay, the payment app, played by the host (Robolectric): a payment service, not rebuilt. Given
 * the cashier request that the app opened (opay://cashier/pos?...&callback=wxpos://...), it answers
 * unpaid: result 205, payment failed, to the request's callback.
 */
package host;

import android.content.Intent;
import android.net.Uri;

public class HostOpay {

    public static Intent answer(Intent cashier) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(cashier.getData().getQueryParameter("callback") + "?result=205"));
    }
}
