package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.ContentRepository;
import com.zalnetia.core.screens.main.UnauthorizedUserPresenter;

public final class UnauthorizedUserPresenterFactory extends if_.l_2 implements hf.p_2 {
    public static final UnauthorizedUserPresenterFactory instance = new UnauthorizedUserPresenterFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        hh.a_2 $this$factory = (hh.a_2) o;
        fh.a_2 it = (fh.a_2) o2;
        if_.k_2.f($this$factory, "$this$factory");
        if_.k_2.f(it, "it");
        return new UnauthorizedUserPresenter(
                xe.g_2.b($this$factory),
                (AuthRepository) $this$factory.b(if_.y_2.a(AuthRepository.class), null, null),
                (ContentRepository) $this$factory.b(if_.y_2.a(ContentRepository.class), null, null)
        );
    }

    public UnauthorizedUserPresenterFactory() {
        super(2);
    }
}
