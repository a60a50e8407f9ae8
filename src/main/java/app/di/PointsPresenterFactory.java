package app.di;

import com.zalnetia.core.repository.AuthRepository;
import com.zalnetia.core.repository.PointsRepository;
import com.zalnetia.core.screens.points.PointsPresenter;

public final class PointsPresenterFactory extends if_.l_2 implements hf.p_2 {
    public static final PointsPresenterFactory instance = new PointsPresenterFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        hh.a_2 $this$factory = (hh.a_2) o;
        fh.a_2 it = (fh.a_2) o2;
        if_.k_2.f($this$factory, "$this$factory");
        if_.k_2.f(it, "it");
        return new PointsPresenter(
                (PointsRepository) $this$factory.b(if_.y_2.a(PointsRepository.class), null, null),
                (AuthRepository) $this$factory.b(if_.y_2.a(AuthRepository.class), null, null)
        );
    }

    public PointsPresenterFactory() {
        super(2);
    }
}
