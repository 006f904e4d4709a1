package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Publication dates of tracker results that are not ISO: RFC 1123 ("Tue, 3 Jun 2008 11:05:30
 * GMT") and forum dates such as "12-Янв-24 10:30" or "3 марта 2024" (day, month name, year,
 * optional hh:mm[:ss]).
 */
public final class DateParsing {
    public static final DateTimeFormatter RFC_FORMATTER = DateTimeFormatter.RFC_1123_DATE_TIME;

    /** Groups: 1 day, 2 month name, 3 year (2 or 4 digits), 4 hour, 5 minute, 6 seconds. */
    public static final CompiledRegex CUSTOM_FORMAT = new CompiledRegex(
            "(\\d{1,2})[\\s.\\-]+(\\p{L}+)\\.?[\\s.,\\-]+(\\d{4}|\\d{2})(?:[\\s,]+(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");

    /** Lower-case month names and abbreviations, Russian and English, to month numbers. */
    public static final Map MONTHS = new HashMap();

    static {
        String[][] names = {
            {"янв", "января", "январь", "jan", "january"},
            {"фев", "февраля", "февраль", "feb", "february"},
            {"мар", "марта", "март", "mar", "march"},
            {"апр", "апреля", "апрель", "apr", "april"},
            {"май", "мая", "may"},
            {"июн", "июня", "июнь", "jun", "june"},
            {"июл", "июля", "июль", "jul", "july"},
            {"авг", "августа", "август", "aug", "august"},
            {"сен", "сент", "сентября", "сентябрь", "sep", "sept", "september"},
            {"окт", "октября", "октябрь", "oct", "october"},
            {"ноя", "нояб", "ноября", "ноябрь", "nov", "november"},
            {"дек", "декабря", "декабрь", "dec", "december"},
        };
        for (int i = 0; i < names.length; i++) {
            for (String name : names[i]) {
                MONTHS.put(name, i + 1);
            }
        }
    }

    private DateParsing() {
    }
}
