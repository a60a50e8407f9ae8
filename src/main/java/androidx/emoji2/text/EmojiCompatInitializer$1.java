package androidx.emoji2.text;

import androidx.lifecycle.e_2;
import androidx.lifecycle.n_2;

class EmojiCompatInitializer$1 implements e_2 {
    @Override
    public void f(n_2 owner) {
        throw null;
    }

}
