/*
 * Turns raw values into display strings: distances in miles or metric units depending on the
 * default locale's country name, durations in hours and minutes, and a store's opening status for
 * today. formatDistance hands non-mile countries to formatMeters, and getStoreStatus combines a
 * JSON array of daily hour ranges with the store's current state, taking every label from
 * AppStrings.
 */
package app.display;

import android.icu.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.zalnetia.core.db.model.Store;
import com.zalnetia.translation.AppStrings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class FormatKt {
    public static final String formatDistance(long meters) {
        String formattedString = null; // NOPMD
        String label;

        // Compares the country name as displayed for the default locale, so only these exact
        // English names select miles; every other country falls through to metres.
        final String localeCountry = Locale.getDefault().getDisplayCountry() == null ? "" : Locale.getDefault().getDisplayCountry();
        if (localeCountry.equals("United States") || localeCountry.equals("United Kingdom")) {
            double distancesInMiles = meters / 1609.0;
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            // Forces a dot as decimal separator whatever the locale normally uses; formatMeters
            // does the same.
            symbols.setDecimalSeparator('.');
            final DecimalFormat decimalFormat = new DecimalFormat("#", symbols);
            final DecimalFormat decimalFormatMile = new DecimalFormat("#.#", symbols);


            // Above one mile the value is shown whole, e.g. 4000 m is 2.486 mi and prints 2; at or
            // below one mile one decimal is kept, e.g. 800 m is 0.497 mi and prints 0.5.
            if (distancesInMiles > 1)
                label = decimalFormat.format((float) distancesInMiles);
            else
                label = decimalFormatMile.format((float) distancesInMiles);

            formattedString = label + ' ' + AppStrings.INSTANCE.getGenericLabelDistance();
        } else {
            formattedString = formatMeters(meters);
        }

        return formattedString;
    }

    public static final String getStoreStatus(Store store) {
        String status = "";

        final Calendar todayCalendar = Calendar.getInstance();
        final Date now = new Date(System.currentTimeMillis());
        todayCalendar.setTime(now);
        int currentDay = 0;

        // Maps DAY_OF_WEEK (Sunday is 1) onto a Monday-first index: Tuesday 3 becomes 1, Sunday 1
        // becomes 6, and Monday 2 matches no case and keeps the default 0.
        switch (todayCalendar.get(Calendar.DAY_OF_WEEK)) {
            case 3:
                currentDay = 1;
                break;
            case 4:
                currentDay = 2;
                break;
            case 5:
                currentDay = 3;
                break;
            case 6:
                currentDay = 4;
                break;
            case 7:
                currentDay = 5;
                break;
            case 1:
                currentDay = 6;
                break;
        }

        int index = 0;
        // Opening hours are a JSON array of strings, one per day from Monday; if the list has
        // fewer than currentDay + 1 entries the loop never matches and the empty status is
        // returned.
        final List<String> list = (new Gson()).fromJson(store.getOpeningHours(), ArrayList.class);
        for (String timeToday : list) { // NOPMD AvoidBranchingStatementAsLastInLoop
            if (index == currentDay) {

                final String value = timeToday == null ? "" : timeToday;
                String currentState = store.getCurrentState();
                if (currentState == null)
                    currentState = "";

                // An empty or null entry for today means maintenance, decided before the store
                // state is looked at.
                if (value.length() == 0) {
                    status = AppStrings.INSTANCE.getStoreStateMaintenance();
                } else {
                    if ("0:00-23:59".equals(value)) {
                        status = AppStrings.INSTANCE.getStoreState24();
                    } else {
                        // The entry must contain a dash; start is the text before the first dash
                        // and end the text after, e.g. 08:00-20:00 gives 08:00 and 20:00.
                        final String startTime = value.substring(0, value.indexOf("-"));
                        final String endTime = value.substring(value.indexOf("-") + 1);

                        switch (currentState) {
                            case "Closed":
                                final String currentTime = new SimpleDateFormat("HH:mm").format(new Date());
                                // Times are compared as strings, which orders correctly only when
                                // both use the same zero-padded HH:mm form: at 07:15 with start
                                // 08:00 the store is shown as opening at 08:00, at 21:00 it shows
                                // as closed.
                                if (currentTime.compareTo(startTime) < 0)
                                    status = AppStrings.INSTANCE.getStoreStateOpening() + ' ' + startTime;
                                else
                                    status = AppStrings.INSTANCE.getStoreClosedMap();

                                break;

                            case "Open":
                                status = AppStrings.INSTANCE.getStoreStateClosing() + ' ' + endTime;
                                break;

                            case "TemporarilyClosed":
                                status = AppStrings.INSTANCE.getStoreClosedMap();
                                break;

                            case "PermanentlyClosed":
                                status = AppStrings.INSTANCE.getStoreStatePermanently();
                                break;

                            // Unrecognised states are shown verbatim; a null state was turned into
                            // an empty string, so it yields an empty status.
                            default:
                                status = currentState;
                                break;

                        }
                    }
                }

                break;
            }

            index++;
        }

        return status;
    }

    public static final String formatMeters(long meters) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
        symbols.setDecimalSeparator('.');
        final DecimalFormat decimalFormat = new DecimalFormat("#.##", symbols);
        // Above 1000 m shows kilometres with up to two decimals, e.g. 1234 gives 1.23km; exactly
        // 1000 stays 1000m.
        return (meters > 1000 ? decimalFormat.format((float) meters / 1000) + "km" : meters + "m");
    }

    public static final String formatDuration(long seconds) {
        String label = null; // NOPMD

        // Minutes are truncated from seconds, e.g. 59 s gives 0; from 60 minutes on, 3725 s gives
        // 62 minutes, shown as 1 h 2 followed by the minutes label.
        if (TimeUnit.SECONDS.toMinutes(seconds) < 60)
            label = TimeUnit.SECONDS.toMinutes(seconds) + " " + AppStrings.INSTANCE.getGenericLabelMinutes();
        else {
            final long minutes = TimeUnit.SECONDS.toMinutes(seconds);
            final long hours = minutes / 60;

            label = hours + " h " + (minutes - 60 * hours) + " " + AppStrings.INSTANCE.getGenericLabelMinutes();
        }

        return label;
    }
}
