/*
 * Ticket rules of the catalog: when a ticket may be activated, when an activated ticket expires,
 * and which products a ticket depends on. Plain ECMAScript 5.
 *
 * Times are epoch seconds. Wall-clock rules (TimeRule: day, time "HH:mm[:ss]", date "yyyy-MM-dd")
 * are read in the agency's time zone: "UTC"/"GMT", a fixed offset ("+02:00", "GMT-5",
 * "Etc/GMT+5"), a zone name of the ZONES table below (its standard offset and daylight-saving
 * rule, as the engine has no time-zone data), or else a zone name, read with the engine's local
 * time zone.
 */
var mvTicketRules = (function () {
    var DAY = 86400;
    var WEEK_DAYS = ["SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"];

    function trim(text) {
        return String(text).replace(/^\s+|\s+$/g, "");
    }

    function floorMod(value, modulus) {
        return ((value % modulus) + modulus) % modulus;
    }

    /*
     * Daylight saving, one hour ahead: from the startWeek-th Sunday of startMonth (0-based) at
     * local standard time "at" to the endWeek-th Sunday of endMonth at local daylight time "at".
     * US rule (since 2007): second Sunday of March 02:00 to first Sunday of November 02:00.
     */
    var US_DST = { startMonth: 2, startWeek: 2, endMonth: 10, endWeek: 1, at: 2 * 3600 };
    /* Named zones: standard offset from UTC in seconds and daylight-saving rule. */
    var ZONES = {
        "America/New_York": { standard: -5 * 3600, dst: US_DST }
    };

    /* Local seconds of the start of the week-th Sunday of a month. */
    function nthSunday(year, month, week) {
        var first = Date.UTC(year, month, 1) / 1000;
        var weekDay = new Date(first * 1000).getUTCDay();
        return first + ((7 - weekDay) % 7 + (week - 1) * 7) * DAY;
    }

    /* Offset of a ZONES entry at the instant. */
    function namedZoneOffset(zone, epochSeconds) {
        var rule = zone.dst;
        var year = new Date((epochSeconds + zone.standard) * 1000).getUTCFullYear();
        var start = nthSunday(year, rule.startMonth, rule.startWeek) + rule.at - zone.standard;
        var end = nthSunday(year, rule.endMonth, rule.endWeek) + rule.at - zone.standard - 3600;
        return start <= epochSeconds && epochSeconds < end ? zone.standard + 3600 : zone.standard;
    }

    /* Offset of the time zone from UTC, in seconds, at the given instant. */
    function zoneOffset(timezone, epochSeconds) {
        var zone = timezone ? trim(timezone) : "";
        var match;
        if (/^(UTC|GMT|UCT|Z|Zulu|Universal|Etc\/UTC|Etc\/GMT|Etc\/UCT)$/i.test(zone)) {
            return 0;
        }
        match = /^Etc\/GMT([+-])(\d{1,2})$/i.exec(zone);
        if (match) {
            // POSIX style: Etc/GMT+5 is five hours behind UTC.
            return (match[1] === "+" ? -1 : 1) * parseInt(match[2], 10) * 3600;
        }
        match = /^(?:UTC|GMT)?([+-])(\d{1,2})(?::?(\d{2}))?$/i.exec(zone);
        if (match) {
            var seconds = (parseInt(match[2], 10) * 60 + (match[3] ? parseInt(match[3], 10) : 0)) * 60;
            return match[1] === "-" ? -seconds : seconds;
        }
        if (ZONES.hasOwnProperty(zone)) {
            return namedZoneOffset(ZONES[zone], epochSeconds);
        }
        return -new Date(epochSeconds * 1000).getTimezoneOffset() * 60;
    }

    /* Wall-clock seconds (local seconds since 1970-01-01T00:00 local) of an instant. */
    function toLocal(epochSeconds, timezone) {
        return epochSeconds + zoneOffset(timezone, epochSeconds);
    }

    /*
     * Instant of a wall-clock time. A time repeated when the clocks go back takes the earlier
     * offset; one skipped when they go forward moves later by the gap (as java.time does).
     */
    function toEpoch(localSeconds, timezone) {
        var before = zoneOffset(timezone, localSeconds - 15 * 3600);
        var after = zoneOffset(timezone, localSeconds + 15 * 3600);
        var useAfter = zoneOffset(timezone, localSeconds - before) !== before && zoneOffset(timezone, localSeconds - after) === after;
        return localSeconds - (useAfter ? after : before);
    }

    /* "HH:mm" or "HH:mm:ss" as seconds of the day; null when absent or unreadable. */
    function secondsOfDay(time) {
        var match = time ? /^(\d{1,2}):(\d{2})(?::(\d{2}))?/.exec(trim(time)) : null;
        if (!match) {
            return null;
        }
        return parseInt(match[1], 10) * 3600 + parseInt(match[2], 10) * 60 + (match[3] ? parseInt(match[3], 10) : 0);
    }

    /* "yyyy-MM-dd" (optionally followed by "T" or " " and a time) as local seconds; null when unreadable. */
    function localDateTime(text) {
        var match = text ? /^(\d{4})-(\d{2})-(\d{2})(?:[T ](.+))?$/.exec(trim(text)) : null;
        if (!match) {
            return null;
        }
        var day = Date.UTC(parseInt(match[1], 10), parseInt(match[2], 10) - 1, parseInt(match[3], 10)) / 1000;
        var time = match[4] ? secondsOfDay(match[4]) : null;
        return { day: day, time: time };
    }

    function weekDayIndex(day) {
        return day ? WEEK_DAYS.indexOf(String(day).toUpperCase()) : -1;
    }

    /*
     * Whether the instant falls in the window [start, end). A missing window always applies. A
     * window with a date is fixed; one with a day repeats weekly; one with times only repeats
     * daily. Weekly and daily windows may wrap (FRIDAY 22:00 to MONDAY 04:00, 22:00 to 02:00).
     */
    function inWindow(start, end, epochSeconds, timezone) {
        if (!start && !end) {
            return true;
        }
        var local = toLocal(epochSeconds, timezone);
        var startDate = start ? localDateTime(start.date) : null;
        var endDate = end ? localDateTime(end.date) : null;
        if (startDate || endDate) {
            var from = startDate ? startDate.day + (startDate.time !== null ? startDate.time : (secondsOfDay(start.time) || 0)) : -Infinity;
            var endTime = endDate ? (endDate.time !== null ? endDate.time : secondsOfDay(end.time)) : null;
            var to = endDate ? endDate.day + (endTime !== null ? endTime : DAY) : Infinity;
            return from <= local && local < to;
        }
        var dayIndex = Math.floor(local / DAY);
        var secondOfDay = local - dayIndex * DAY;
        var startDay = weekDayIndex(start && start.day);
        var endDay = weekDayIndex(end && end.day);
        var startTime = start ? secondsOfDay(start.time) : null;
        var endTime2 = end ? secondsOfDay(end.time) : null;
        if (startDay >= 0 || endDay >= 0) {
            if (startDay < 0) {
                startDay = endDay;
            }
            if (endDay < 0) {
                endDay = startDay;
            }
            var position = floorMod(dayIndex + 4, 7) * DAY + secondOfDay; // 1970-01-01 was a Thursday
            var from2 = startDay * DAY + (startTime !== null ? startTime : 0);
            var to2 = endDay * DAY + (endTime2 !== null ? endTime2 : DAY);
            return from2 <= to2 ? (from2 <= position && position < to2) : (position >= from2 || position < to2);
        }
        var from3 = startTime !== null ? startTime : 0;
        var to3 = endTime2 !== null ? endTime2 : DAY;
        return from3 <= to3 ? (from3 <= secondOfDay && secondOfDay < to3) : (secondOfDay >= from3 || secondOfDay < to3);
    }

    function byName(list, key, name) {
        var items = list || [];
        for (var i = 0; i < items.length; i++) {
            if (items[i] && items[i][key] === name) {
                return items[i];
            }
        }
        return null;
    }

    /* The first business end of day after the instant. */
    function nextEndOfDay(epochSeconds, businessEndOfDay, timezone) {
        var endOfDay = secondsOfDay(businessEndOfDay) || 0;
        var local = toLocal(epochSeconds, timezone);
        var candidate = Math.floor(local / DAY) * DAY + endOfDay;
        if (toEpoch(candidate, timezone) <= epochSeconds) {
            candidate += DAY;
        }
        return toEpoch(candidate, timezone);
    }

    /*
     * The business end of day that closes the service day of a date: the same date when the day
     * ends in the afternoon or evening, the next morning when it ends after midnight (before noon).
     */
    function endOfServiceDay(localDay, businessEndOfDay, timezone) {
        var endOfDay = secondsOfDay(businessEndOfDay) || 0;
        var closing = localDay + endOfDay + (endOfDay <= DAY / 2 ? DAY : 0);
        return toEpoch(closing, timezone);
    }

    /*
     * config: { timezone, activations: [ { rule, type, start, end, invalidMessageSlug } ] }
     * ruleNames: the product's activation rule names.
     * ACTIVE rules allow activation only inside their window, BLACKOUT rules forbid it inside
     * theirs; IMMEDIATE and DEPENDENCY rules do not restrict the time.
     */
    function canActivate(config, ruleNames, epochSeconds) {
        var allowed = true;
        var slugs = [];
        var names = ruleNames || [];
        for (var i = 0; i < names.length; i++) {
            var rule = byName(config.activations, "rule", names[i]);
            if (!rule) {
                continue;
            }
            var inside = inWindow(rule.start, rule.end, epochSeconds, config.timezone);
            var refused = (rule.type === "ACTIVE" && !inside) || (rule.type === "BLACKOUT" && inside);
            if (refused) {
                allowed = false;
                if (rule.invalidMessageSlug && slugs.indexOf(rule.invalidMessageSlug) < 0) {
                    slugs.push(rule.invalidMessageSlug);
                }
            }
        }
        return { canActivate: allowed, invalidMessageSlugs: slugs };
    }

    /*
     * config: { timezone, businessEndOfDay, expirations: [ { rule, type, minutes, date, start, end } ] }
     * ruleNames: the product's expiration rule names; the first one whose window holds the
     * activation time decides.
     *   DURATION                 activation + minutes
     *   DURATION_PLUS_END_OF_DAY the business end of day following activation + minutes
     *   FIXED                    the given date (and time); a bare date lasts to the end of its service day
     *   TIME_PAST_END_OF_DAY     the business end of day following activation, + minutes
     */
    function calculateExpirationDate(config, ruleNames, epochSeconds) {
        var names = ruleNames || [];
        for (var i = 0; i < names.length; i++) {
            var rule = byName(config.expirations, "rule", names[i]);
            if (!rule || !inWindow(rule.start, rule.end, epochSeconds, config.timezone)) {
                continue;
            }
            var minutes = (rule.minutes || 0) * 60;
            var validTo = null;
            if (rule.type === "DURATION") {
                validTo = epochSeconds + minutes;
            } else if (rule.type === "DURATION_PLUS_END_OF_DAY") {
                validTo = nextEndOfDay(epochSeconds + minutes, config.businessEndOfDay, config.timezone);
            } else if (rule.type === "TIME_PAST_END_OF_DAY") {
                validTo = nextEndOfDay(epochSeconds, config.businessEndOfDay, config.timezone) + minutes;
            } else if (rule.type === "FIXED") {
                var fixed = localDateTime(rule.date);
                if (fixed) {
                    validTo = fixed.time !== null
                        ? toEpoch(fixed.day + fixed.time, config.timezone)
                        : endOfServiceDay(fixed.day, config.businessEndOfDay, config.timezone);
                }
            }
            if (validTo !== null) {
                return { validTo: Math.floor(validTo) };
            }
        }
        return { validTo: null };
    }

    /*
     * config: { timezone, dependencies: [ { name, invalidMessageSlug, start, end, requiredProducts } ] }
     * A dependency is met when one of the activated products is among its required products. A
     * dependency outside its window is not enforced.
     */
    function meetsDependencies(activatedProducts, ticketsToVerify, epochSeconds, config) {
        var active = [];
        var failed = [];
        for (var a = 0; a < (activatedProducts || []).length; a++) {
            active.push(String(activatedProducts[a]));
        }
        var tickets = ticketsToVerify || [];
        for (var t = 0; t < tickets.length; t++) {
            var names = tickets[t].dependencies || [];
            for (var n = 0; n < names.length; n++) {
                var dependency = byName(config.dependencies, "name", names[n]);
                if (!dependency || !inWindow(dependency.start, dependency.end, epochSeconds, config.timezone)) {
                    continue;
                }
                var required = dependency.requiredProducts || [];
                var met = false;
                for (var r = 0; r < required.length && !met; r++) {
                    met = active.indexOf(String(required[r])) >= 0;
                }
                if (!met) {
                    failed.push({ productId: tickets[t].productId, invalidMessageSlug: dependency.invalidMessageSlug });
                }
            }
        }
        return { dependenciesMet: failed.length === 0, ticketsWithUnmetDependencies: failed };
    }

    return {
        canActivate: canActivate,
        calculateExpirationDate: calculateExpirationDate,
        meetsDependencies: meetsDependencies
    };
})();
