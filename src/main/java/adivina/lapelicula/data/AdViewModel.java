package adivina.lapelicula.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Counts the taps that lead to an interstitial ad, and tells whether a rewarded ad was earned.
 */
public class AdViewModel extends ViewModel {
    private final MutableLiveData<Integer> intersticial = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> bonificado = new MutableLiveData<>(false);

    public MutableLiveData<Integer> getIntersticial() {
        return intersticial;
    }

    public MutableLiveData<Boolean> getBonificado() {
        return bonificado;
    }

    public void count() {
        intersticial.setValue(intersticial.getValue() + 1);
    }

    public void restart() {
        intersticial.setValue(0);
    }
}
