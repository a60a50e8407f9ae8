package app.di;

import com.zalnetia.core.repository.StatisticsRepository;
import com.zalnetia.core.screens.rating.StoreStatisticsPresenter;

public final class StoreStatisticsPresenterFactory extends if_.l_2 implements hf.p_2 {
    public static final StoreStatisticsPresenterFactory instance = new StoreStatisticsPresenterFactory();

    @Override
    public Object invoke(Object o, Object o2) {
        hh.a_2 $this$factory = (hh.a_2) o;
        fh.a_2 it = (fh.a_2) o2;
        if_.k_2.f($this$factory, "$this$factory");
        if_.k_2.f(it, "it");
        return new StoreStatisticsPresenter(
                (StatisticsRepository) $this$factory.b(if_.y_2.a(StatisticsRepository.class), null, null)
        );
    }

    public StoreStatisticsPresenterFactory() {
        super(2);
    }
}
