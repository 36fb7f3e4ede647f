/*
 * A ViewModel base whose onCleared calls super.onCleared among helper calls, and each helper
 * returns its argument, unchanged for the int helper or with a fixed suffix for the string
 * helpers.
 */
package dranodor;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        appendTagOne("azoturia");
        super.onCleared();
        appendTagThree("uneasily");
        appendTagTwo("puffily");
        identityIntOne(1664);
    }

    public final int identityIntOne(int i) {
        return i;
    }

    public final String appendTagOne(String str) {
        return str + "sprenge";
    }

    public final String appendTagTwo(String str) {
        return str + "aplite";
    }

    public final String appendTagThree(String str) {
        return str + "cowbarn";
    }
}
