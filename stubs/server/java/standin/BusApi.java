// Stand-in for the back end's Bus API: the endpoints the app's generated Bus client calls, under
// /_ah/api/bus/v1/<REST_PATH>, each answered from the seed and what earlier calls stored.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static standin.StandInStore.array;
import static standin.StandInStore.isTrue;
import static standin.StandInStore.money;
import static standin.StandInStore.now;
import static standin.StandInStore.pick;
import static standin.StandInStore.str;

final class BusApi {
    static final String ROOT = "/_ah/api/bus/v1/";
    /** The one call the app sends without a bearer token. */
    private static final String SYNC_PASSES = "bus/passes/syncPassBookPasses";
    private static final int DEFAULT_PAGE_SIZE = 10;

    /** An error answered as {"error": {"code", "message"}} with that HTTP status. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: the token's user (null for the pass sync), query parameters, JSON body. */
    private record Call(JsonObject user, Map<String, String> query, JsonObject body, String instanceId) {
    }

    private interface Endpoint {
        JsonObject answer(Call call);
    }

    /** A bus of a service on a date; its id is "serviceId-yyyyMMdd". */
    private record Safari(JsonObject service, LocalDate date) {
        String id() {
            return str(service, "serviceId") + "-" + date.format(DateTimeFormatter.BASIC_ISO_DATE);
        }

        JsonArray stops() {
            return service.getAsJsonArray("stops");
        }

        String nodeId(int stop) {
            return str(stops().get(stop).getAsJsonObject(), "nodeId");
        }

        LocalTime time(int stop) {
            return LocalTime.parse(str(stops().get(stop).getAsJsonObject(), "time"));
        }

        int indexOf(String nodeId) {
            for (int i = 0; i < stops().size(); i++) {
                if (nodeId(i).equals(nodeId)) {
                    return i;
                }
            }
            return -1;
        }

        String name(int stop) {
            return str(service, "name") + " " + time(stop);
        }
    }

    private final StandInStore store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    BusApi(StandInStore store) {
        this.store = store;
        endpoints.put("GET bus/accounts/listUserBusAccounts", this::listUserBusAccounts);
        endpoints.put("GET bus/accounts/findUserById", this::findUserById);
        endpoints.put("GET bus/routes/listNodes", this::listRouteNodes);
        endpoints.put("POST bus/schedule/search", this::searchSchedule);
        endpoints.put("GET bus/schedule/findSafariById", this::findSafariById);
        endpoints.put("POST bus/trips/saveTrip", this::saveTrip);
        endpoints.put("GET bus/trips/findTripById", this::findTripById);
        endpoints.put("POST bus/trips/queryAgentUserTrips", this::queryAgentUserTrips);
        endpoints.put("POST bus/trips/searchBusAccountTrips", this::searchBusAccountTrips);
        endpoints.put("POST bus/trips/confirmTrip", this::confirmTrip);
        endpoints.put("POST bus/passes/createPassBook", this::createPassBook);
        endpoints.put("POST bus/passes/queryPassTemplates", this::queryPassTemplates);
        endpoints.put("POST " + SYNC_PASSES, this::syncPassBookPasses);
    }

    void handle(HttpExchange exchange, String restPath, String body) throws IOException {
        try {
            Endpoint endpoint = endpoints.get(exchange.getRequestMethod() + " " + restPath);
            if (endpoint == null) {
                throw new ApiError(404, "No endpoint " + exchange.getRequestMethod() + " " + restPath);
            }
            JsonObject user = null;
            if (!restPath.equals(SYNC_PASSES)) {
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                user = store.userOfToken(authorization != null && authorization.startsWith("Bearer ")
                        ? authorization.substring("Bearer ".length()) : null);
                if (user == null) {
                    throw new ApiError(401, "Missing or unknown access token");
                }
            }
            Call call = new Call(user, BusStandInServer.parseForm(exchange.getRequestURI().getRawQuery()),
                    body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject(),
                    exchange.getRequestHeaders().getFirst("X-InstanceId"));
            BusStandInServer.sendJson(exchange, 200, endpoint.answer(call));
        } catch (ApiError e) {
            BusStandInServer.sendError(exchange, e.code, e.getMessage());
        }
    }

    // Accounts

    private JsonObject listUserBusAccounts(Call call) {
        JsonArray items = new JsonArray();
        for (JsonObject account : store.accountsOf(call.user())) {
            items.add(pick(account, "accountId", "busAccountId", "name", "agent", "operator", "countryCode",
                    "timeZoneId"));
        }
        return result("items", items);
    }

    private JsonObject findUserById(Call call) {
        JsonObject user = call.user();
        if (!str(user, "userId").equals(call.query().get("userId"))) {
            throw new ApiError(403, "A user can only read their own user");
        }
        JsonObject busUser = pick(user, "userId", "name", "email", "phone", "accountId", "permissions");
        busUser.addProperty("accountName", str(store.accounts.get(str(user, "accountId")), "name"));
        return busUser;
    }

    // Route nodes and schedule

    private JsonObject listRouteNodes(Call call) {
        JsonArray items = new JsonArray();
        for (JsonObject node : store.routeNodes.values()) {
            items.add(pick(node, "nodeId", "name", "city", "state", "countryCode"));
        }
        return result("items", items);
    }

    /** The buses of every service that stops at the origin and later at the destination, on the date. */
    private JsonObject searchSchedule(Call call) {
        JsonObject options = call.body();
        JsonObject date = options.getAsJsonObject("deprartureDate");
        if (date == null) {
            throw new ApiError(400, "deprartureDate is required");
        }
        LocalDate day = LocalDate.of(date.get("year").getAsInt(), date.get("month").getAsInt(),
                date.get("day").getAsInt());
        JsonArray items = new JsonArray();
        for (JsonObject service : store.services.values()) {
            Safari safari = new Safari(service, day);
            int from = safari.indexOf(str(options, "originId"));
            int to = safari.indexOf(str(options, "destinationId"));
            if (from >= 0 && from < to) {
                items.add(searchItem(safari, from, to));
            }
        }
        return result("items", items);
    }

    private JsonObject searchItem(Safari safari, int from, int to) {
        JsonObject service = safari.service();
        int freeSeats = seats().size() - bookedSeats(safari.id(), null).size();
        JsonObject item = new JsonObject();
        item.addProperty("safariId", safari.id());
        item.addProperty("safariName", safari.name(from));
        item.addProperty("serviceId", str(service, "serviceId"));
        item.addProperty("serviceName", str(service, "name"));
        item.addProperty("providerId", str(service, "providerId"));
        item.addProperty("providerName", str(store.accounts.get(str(service, "providerId")), "name"));
        item.add("departureDate", safariDate(safari.date()));
        item.add("departureTime", safariTime(safari.time(from)));
        item.add("arrivalDate", safariDate(safari.date()));
        item.add("arrivalTime", safariTime(safari.time(to)));
        addNode(item, "origin", safari.nodeId(from));
        addNode(item, "destination", safari.nodeId(to));
        item.addProperty("availableSeats", freeSeats);
        item.addProperty("seatCount", seats().size());
        JsonArray fareClasses = new JsonArray();
        for (JsonElement element : array(service, "fareClasses")) {
            JsonObject fareClass = pick(element.getAsJsonObject(), "fareClassId", "fareClassName");
            JsonArray quotes = new JsonArray();
            for (JsonElement fare : array(service, "fares")) {
                JsonObject quote = quote(service, fare.getAsJsonObject());
                if (str(quote, "fareClassId").equals(str(fareClass, "fareClassId"))
                        && str(quote, "originId").equals(safari.nodeId(from))
                        && str(quote, "destinationId").equals(safari.nodeId(to))) {
                    quotes.add(quote);
                }
            }
            fareClass.addProperty("availableSeats", freeSeats);
            fareClass.add("fareQuotes", quotes);
            fareClasses.add(fareClass);
        }
        JsonObject serviceClass = new JsonObject();
        serviceClass.addProperty("serviceClassId", str(service, "serviceClassId"));
        serviceClass.addProperty("servicClassName", str(service, "serviceClassName"));
        serviceClass.addProperty("availableSeats", freeSeats);
        serviceClass.add("fareClasses", fareClasses);
        JsonArray serviceClasses = new JsonArray();
        serviceClasses.add(serviceClass);
        item.add("serviceClasses", serviceClasses);
        return item;
    }

    /** The bus with its stops, its legs with the seats booked on it, and its seat layout. */
    private JsonObject findSafariById(Call call) {
        Safari safari = safari(call.query().get("safariId"));
        JsonObject service = safari.service();
        Map<String, String> booked = bookedSeats(safari.id(), null);
        JsonObject result = new JsonObject();
        result.addProperty("safariId", safari.id());
        result.addProperty("name", safari.name(0));
        result.addProperty("serviceId", str(service, "serviceId"));
        result.addProperty("serviceName", str(service, "name"));
        result.addProperty("serviceClassId", str(service, "serviceClassId"));
        result.addProperty("serviceClassName", str(service, "serviceClassName"));
        result.addProperty("accountId", str(service, "providerId"));
        result.addProperty("accountName", str(store.accounts.get(str(service, "providerId")), "name"));
        result.add("safariDate", safariDate(safari.date()));
        result.add("departureTime", safariTime(safari.time(0)));
        JsonArray nodes = new JsonArray();
        JsonArray segments = new JsonArray();
        int last = safari.stops().size() - 1;
        for (int i = 0; i <= last; i++) {
            JsonObject stop = store.routeNodes.get(safari.nodeId(i));
            JsonObject node = pick(stop, "nodeId", "city", "state", "countryCode");
            node.addProperty("nodeName", str(stop, "name"));
            if (i > 0) {
                node.add("arrival", safariDateTime(safari.date(), safari.time(i)));
            }
            if (i < last) {
                node.add("departure", safariDateTime(safari.date(), safari.time(i)));
                JsonObject segment = new JsonObject();
                addNode(segment, "origin", safari.nodeId(i));
                addNode(segment, "destination", safari.nodeId(i + 1));
                segment.addProperty("bookingCount", booked.size());
                JsonArray seats = new JsonArray();
                for (JsonObject seat : seats()) {
                    JsonObject segmentSeat = pick(seat, "seatNumber");
                    segmentSeat.addProperty("bookingId", booked.get(str(seat, "seatNumber")));
                    seats.add(segmentSeat);
                }
                segment.add("seats", seats);
                segments.add(segment);
            }
            nodes.add(node);
        }
        result.add("nodes", nodes);
        result.add("segments", segments);
        JsonArray rows = new JsonArray();
        for (int i = 0; i < store.seatLayout.get("rows").getAsInt(); i++) {
            rows.add(result("index", new JsonPrimitive(i)));
        }
        JsonArray columns = new JsonArray();
        for (int i = 0; i < store.seatLayout.getAsJsonArray("columns").size(); i++) {
            columns.add(result("index", new JsonPrimitive(i)));
        }
        JsonObject layoutInfo = new JsonObject();
        layoutInfo.add("rows", rows);
        layoutInfo.add("columns", columns);
        JsonArray seats = new JsonArray();
        seats().forEach(seats::add);
        JsonObject safariSeats = new JsonObject();
        safariSeats.add("layoutInfo", layoutInfo);
        safariSeats.add("seats", seats);
        result.add("seats", safariSeats);
        return result;
    }

    // Trips

    /**
     * Creates a trip (no tripId) for the user's agent account, or replaces the passengers and
     * segments of one, booking a seat per segment passenger; cancelled: true cancels it instead.
     */
    private JsonObject saveTrip(Call call) {
        JsonObject options = call.body();
        String tripId = str(options, "tripId");
        JsonObject trip = tripId == null ? null : trip(call.user(), tripId);
        if (isTrue(options, "cancelled")) {
            if (trip == null) {
                throw new ApiError(400, "Only a saved trip can be cancelled");
            }
            trip.addProperty("cancelled", true);
            trip.addProperty("cancelledDate", now());
            for (JsonObject booking : bookings(trip)) {
                booking.addProperty("active", false);
            }
            touch(trip, call.user());
            return trip;
        }
        if (trip != null && isTrue(trip, "cancelled")) {
            throw new ApiError(400, "Trip " + tripId + " is cancelled");
        }
        JsonObject account = trip != null ? store.accounts.get(str(trip, "accountId"))
                : store.accountsOf(call.user()).stream().filter(a -> isTrue(a, "agent")).findFirst()
                        .orElseThrow(() -> new ApiError(403, "The user has no agent account"));

        JsonArray passengers = new JsonArray();
        for (JsonElement element : array(options, "passengers")) {
            JsonObject passengerOptions = element.getAsJsonObject();
            String email = Objects.toString(str(passengerOptions, "email"), "");
            if (!email.isEmpty() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError(400, "Invalid email " + email);
            }
            String phone = Objects.toString(str(passengerOptions, "phone"), "");
            if (!phone.isEmpty() && !phone.trim().replaceAll("[\\s-]", "").matches("\\+?[0-9]{7,15}")) {
                throw new ApiError(400, "Invalid phone " + phone);
            }
            JsonObject passenger = pick(passengerOptions, "middleName", "lastName", "email", "phone");
            passenger.addProperty("passengerId", String.valueOf(passengers.size()));
            passenger.addProperty("firstName", str(passengerOptions, "fistName"));
            passengers.add(passenger);
        }
        JsonArray segments = new JsonArray();
        Map<String, Map<String, String>> bookedBySafari = new HashMap<>();
        long price = 0;
        String currencyCode = null;
        for (JsonElement element : array(options, "segments")) {
            JsonObject segmentOptions = element.getAsJsonObject();
            Safari safari = safari(str(segmentOptions, "safariId"));
            JsonObject key = segmentOptions.getAsJsonObject("segmentKey");
            int from = safari.indexOf(str(key, "originId"));
            int to = safari.indexOf(str(key, "destinationId"));
            if (from < 0 || to <= from) {
                throw new ApiError(400, "Bus " + safari.id() + " does not run from " + str(key, "originId")
                        + " to " + str(key, "destinationId"));
            }
            Map<String, String> booked = bookedBySafari.computeIfAbsent(safari.id(), id -> bookedSeats(id, tripId));
            JsonObject segment = new JsonObject();
            segment.addProperty("safariId", safari.id());
            segment.addProperty("safariName", safari.name(from));
            segment.addProperty("providerId", str(safari.service(), "providerId"));
            segment.addProperty("providerName", str(store.accounts.get(str(safari.service(), "providerId")), "name"));
            addNode(segment, "origin", safari.nodeId(from));
            addNode(segment, "destination", safari.nodeId(to));
            segment.add("departure", safariDateTime(safari.date(), safari.time(from)));
            segment.add("arrival", safariDateTime(safari.date(), safari.time(to)));
            segment.add("key", pick(key, "originId", "destinationId"));
            segment.addProperty("boardingPointId", str(segmentOptions, "bordingPointId"));
            segment.addProperty("boardingPointName", str(segmentOptions, "bordingPointName") != null
                    ? str(segmentOptions, "bordingPointName") : str(segment, "originName"));
            JsonArray segmentPassengers = new JsonArray();
            for (JsonElement passengerElement : array(segmentOptions, "passengers")) {
                JsonObject passengerOptions = passengerElement.getAsJsonObject();
                JsonObject quote = null;
                for (JsonElement fare : array(safari.service(), "fares")) {
                    if (str(fare.getAsJsonObject(), "quoteId").equals(str(passengerOptions, "fareQuoteId"))) {
                        quote = quote(safari.service(), fare.getAsJsonObject());
                    }
                }
                if (quote == null || !str(quote, "originId").equals(safari.nodeId(from))
                        || !str(quote, "destinationId").equals(safari.nodeId(to))) {
                    throw new ApiError(400, "Fare quote " + str(passengerOptions, "fareQuoteId")
                            + " is not a fare of this bus from " + safari.nodeId(from) + " to " + safari.nodeId(to));
                }
                String seatNumber = seat(safari, booked, str(passengerOptions, "preferredSeatNumber"));
                JsonObject booking = new JsonObject();
                booking.addProperty("bookingId", store.nextId("B"));
                booking.addProperty("seatNumber", seatNumber);
                booking.addProperty("active", true);
                booked.put(seatNumber, str(booking, "bookingId"));
                JsonObject segmentPassenger = new JsonObject();
                segmentPassenger.addProperty("tripPassengerId", str(passengerOptions, "tripPassengerId") != null
                        ? str(passengerOptions, "tripPassengerId") : String.valueOf(segmentPassengers.size()));
                segmentPassenger.addProperty("fareQuoteId", str(quote, "quoteId"));
                segmentPassenger.addProperty("fareClassId", str(quote, "fareClassId"));
                segmentPassenger.addProperty("fareClassName", str(quote, "fareClassName"));
                segmentPassenger.addProperty("serviceClassId", str(safari.service(), "serviceClassId"));
                segmentPassenger.addProperty("serviceClassName", str(safari.service(), "serviceClassName"));
                segmentPassenger.addProperty("price", str(quote, "amount"));
                segmentPassenger.addProperty("currencyCode", str(quote, "currencyCode"));
                segmentPassenger.addProperty("preferredSeatNumber", str(passengerOptions, "preferredSeatNumber"));
                segmentPassenger.add("booking", booking);
                segmentPassengers.add(segmentPassenger);
                price += money(quote, "amount");
                currencyCode = str(quote, "currencyCode");
            }
            segment.add("passengers", segmentPassengers);
            segments.add(segment);
        }

        if (trip == null) {
            trip = new JsonObject();
            trip.addProperty("tripId", store.nextId("T"));
            trip.addProperty("accountId", str(account, "accountId"));
            trip.addProperty("accountName", str(account, "name"));
            trip.addProperty("creatorId", str(call.user(), "userId"));
            trip.addProperty("creatorName", str(call.user(), "name"));
            trip.addProperty("created", now());
            trip.addProperty("paidAmount", "0");
            trip.addProperty("cancelled", false);
            trip.add("payments", new JsonArray());
            store.trips.put(str(trip, "tripId"), trip);
        }
        for (JsonElement passenger : passengers) {
            // what a ticket's QR code holds: a link that TripViewActivity opens
            passenger.getAsJsonObject().addProperty("passengerUri", "http://127.0.0.1/trips/" + str(trip, "tripId"));
        }
        trip.add("passengers", passengers);
        trip.add("segments", segments);
        trip.addProperty("price", String.valueOf(price));
        trip.addProperty("currencyCode", currencyCode);
        updateBalance(trip);
        touch(trip, call.user());
        return trip;
    }

    private JsonObject findTripById(Call call) {
        return trip(call.user(), call.query().get("tripId"));
    }

    /** The user's trips, newest first. */
    private JsonObject queryAgentUserTrips(Call call) {
        List<JsonObject> trips = newestTrips().stream()
                .filter(trip -> str(trip, "creatorId").equals(str(call.user(), "userId")))
                .collect(Collectors.toList());
        return page(trips, call.body());
    }

    /**
     * The account's trips, newest first, whose id, passengers or places contain the text. The app
     * names the account by the accountId it keeps its accounts under, so either id is taken.
     */
    private JsonObject searchBusAccountTrips(Call call) {
        String busAccountId = call.query().get("busAccountId");
        JsonObject account = store.accountsOf(call.user()).stream()
                .filter(a -> str(a, "busAccountId").equals(busAccountId) || str(a, "accountId").equals(busAccountId))
                .findFirst()
                .orElseThrow(() -> new ApiError(403, "Bus account " + busAccountId + " is not the user's"));
        String text = Objects.toString(call.query().get("searchQuery"), "").toLowerCase(Locale.ROOT);
        List<JsonObject> trips = newestTrips().stream()
                .filter(trip -> str(trip, "accountId").equals(str(account, "accountId")))
                .filter(trip -> searchText(trip).contains(text))
                .collect(Collectors.toList());
        return page(trips, call.body());
    }

    /** Records the operator payments of a trip: paid amount, balance, completion. */
    private JsonObject confirmTrip(Call call) {
        JsonObject options = call.body();
        JsonObject trip = trip(call.user(), str(options, "tripId"));
        if (isTrue(trip, "cancelled")) {
            throw new ApiError(400, "Trip " + str(trip, "tripId") + " is cancelled");
        }
        String paymentId = store.nextId("P");
        long amount = 0;
        JsonArray operatorPayments = new JsonArray();
        JsonArray beneficiaries = new JsonArray();
        JsonArray bookingIds = new JsonArray();
        for (JsonElement element : array(options, "operatorPayements")) {
            JsonObject paymentOptions = element.getAsJsonObject();
            String operatorName = str(store.accounts.get(str(paymentOptions, "operatorAccountId")), "name");
            JsonObject operatorPayment = pick(paymentOptions, "amount", "currencyCode", "operatorAccountId");
            operatorPayment.addProperty("operatorAccountName", operatorName);
            operatorPayments.add(operatorPayment);
            JsonObject beneficiary = pick(paymentOptions, "amount", "currencyCode");
            beneficiary.addProperty("accountId", str(paymentOptions, "operatorAccountId"));
            beneficiary.addProperty("accountName", operatorName);
            beneficiaries.add(beneficiary);
            bookingIds.addAll(array(paymentOptions, "bookingIds"));
            amount += money(paymentOptions, "amount");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentId", paymentId);
        payment.addProperty("amount", String.valueOf(amount));
        payment.addProperty("currencyCode", str(trip, "currencyCode"));
        payment.addProperty("agentId", str(trip, "accountId"));
        payment.addProperty("agentName", str(trip, "accountName"));
        payment.addProperty("agentUserId", str(call.user(), "userId"));
        payment.addProperty("agentUserName", str(call.user(), "name"));
        payment.addProperty("transactionDate", now());
        payment.add("beneficiaries", beneficiaries);
        array(trip, "payments").add(payment);
        trip.addProperty("paidAmount", String.valueOf(money(trip, "paidAmount") + amount));
        updateBalance(trip);
        touch(trip, call.user());

        JsonObject tripPayment = pick(payment, "paymentId", "amount", "currencyCode", "agentId", "agentName",
                "agentUserId", "agentUserName");
        tripPayment.addProperty("tripId", str(trip, "tripId"));
        tripPayment.addProperty("accountId", str(trip, "accountId"));
        tripPayment.add("operatorPayments", operatorPayments);
        tripPayment.add("bookingIds", bookingIds);
        JsonArray payments = new JsonArray();
        payments.add(tripPayment);
        return result("paymens", payments);
    }

    // Passes

    /** The pass book of this device (X-InstanceId) for the operator, made on the first call. */
    private JsonObject createPassBook(Call call) {
        JsonObject user = call.user();
        String operatorId = str(call.body(), "operatorId");
        JsonObject operator = store.accountsOf(user).stream()
                .filter(a -> str(a, "accountId").equals(operatorId) && isTrue(a, "operator")).findFirst()
                .orElseThrow(() -> new ApiError(403,
                        "Account " + operatorId + " is not an operator account of the user"));
        for (JsonObject passBook : store.passBooks) {
            if (str(passBook, "operatorId").equals(operatorId)
                    && Objects.equals(str(passBook.getAsJsonObject("deviceInfo"), "instanceId"), call.instanceId())) {
                return withLastSerial(passBook);
            }
        }
        JsonObject deviceInfo = call.body().has("deviceInfo")
                ? call.body().getAsJsonObject("deviceInfo").deepCopy() : new JsonObject();
        deviceInfo.addProperty("instanceId", call.instanceId());
        JsonObject passBook = new JsonObject();
        passBook.addProperty("passBookId", store.nextNumber());
        passBook.addProperty("operatorId", operatorId);
        passBook.addProperty("opeatorName", str(operator, "name"));
        passBook.addProperty("agentId", str(user, "accountId"));
        passBook.addProperty("agentName", str(store.accounts.get(str(user, "accountId")), "name"));
        passBook.addProperty("userId", str(user, "userId"));
        passBook.addProperty("userName", str(user, "name"));
        passBook.addProperty("created", now());
        passBook.addProperty("disabled", false);
        passBook.add("offLineMinutesLimit", operator.get("offLineMinutesLimit"));
        passBook.add("offLinePassCountLimit", operator.get("offLinePassCountLimit"));
        passBook.add("deviceInfo", deviceInfo);
        store.passBooks.add(passBook);
        return withLastSerial(passBook);
    }

    private JsonObject queryPassTemplates(Call call) {
        String operatorId = call.query().get("operatorId");
        List<JsonObject> templates = new ArrayList<>();
        for (JsonObject seed : store.passTemplates) {
            if (str(seed, "operatorId").equals(operatorId)) {
                JsonObject template = pick(seed, "templateId", "name", "operatorId", "currencyCode", "price",
                        "description", "disabled", "expieryMinutes");
                template.addProperty("operatorName", str(store.accounts.get(operatorId), "name"));
                template.addProperty("accountId", operatorId);
                addNode(template, "origin", str(seed, "originId"));
                addNode(template, "destination", str(seed, "destinationId"));
                template.addProperty("created", store.started);
                template.addProperty("modified", store.started);
                templates.add(template);
            }
        }
        return page(templates, call.body());
    }

    /**
     * Stores the uploaded passes by operator, pass book and serial (a later upload of a serial
     * updates it) and answers them with the pass book's state. Only the device that holds the
     * pass book may upload to it.
     */
    private JsonObject syncPassBookPasses(Call call) {
        JsonObject options = call.body();
        String operatorId = str(options, "operatorId");
        String passBookId = str(options, "passBookId");
        JsonObject passBook = store.passBooks.stream()
                .filter(b -> str(b, "operatorId").equals(operatorId) && str(b, "passBookId").equals(passBookId))
                .findFirst()
                .orElseThrow(() -> new ApiError(404, "No pass book " + passBookId + " of operator " + operatorId));
        if (!Objects.equals(str(passBook.getAsJsonObject("deviceInfo"), "instanceId"), call.instanceId())) {
            throw new ApiError(403, "Pass book " + passBookId + " belongs to another device");
        }
        JsonArray stored = new JsonArray();
        for (JsonElement element : array(options, "items")) {
            JsonObject passOptions = element.getAsJsonObject();
            String serial = str(passOptions, "passSerialNumber");
            if (serial == null) {
                throw new ApiError(400, "A pass needs its passSerialNumber");
            }
            String key = operatorId + "/" + passBookId + "/" + serial;
            JsonObject pass = store.passes.get(key);
            if (pass == null) {
                pass = new JsonObject();
                pass.addProperty("created", now());
                pass.addProperty("iouTransactionId", store.nextId("IOU"));
                store.passes.put(key, pass);
            }
            for (Map.Entry<String, JsonElement> field : passOptions.entrySet()) {
                if (!field.getValue().isJsonNull()) {
                    pass.add(field.getKey(), field.getValue());
                }
            }
            if (passOptions.has("fareCurrencyCode")) {
                pass.add("currencyCode", passOptions.get("fareCurrencyCode"));
            }
            pass.addProperty("operatorId", operatorId);
            pass.add("passBookId", passBook.get("passBookId"));
            pass.addProperty("passSerialNumber", Integer.parseInt(serial));
            pass.addProperty("modified", now());
            stored.add(pass);
        }
        passBook.addProperty("lastPassSync", now());
        JsonObject result = result("passes", stored);
        result.add("passBook", withLastSerial(passBook));
        return result;
    }

    private JsonObject withLastSerial(JsonObject passBook) {
        int lastSerial = 0;
        for (JsonObject pass : store.passes.values()) {
            if (str(pass, "operatorId").equals(str(passBook, "operatorId"))
                    && str(pass, "passBookId").equals(str(passBook, "passBookId"))) {
                lastSerial = Math.max(lastSerial, pass.get("passSerialNumber").getAsInt());
            }
        }
        passBook.addProperty("lastPassSerial", lastSerial);
        return passBook;
    }

    // Helpers

    private Safari safari(String safariId) {
        int dash = safariId == null ? -1 : safariId.lastIndexOf('-');
        JsonObject service = dash < 0 ? null : store.services.get(safariId.substring(0, dash));
        try {
            if (service != null) {
                return new Safari(service,
                        LocalDate.parse(safariId.substring(dash + 1), DateTimeFormatter.BASIC_ISO_DATE));
            }
        } catch (DateTimeParseException e) {
            // answered as not found below
        }
        throw new ApiError(404, "No bus " + safariId);
    }

    /** The trip, when it belongs to one of the user's accounts. */
    private JsonObject trip(JsonObject user, String tripId) {
        JsonObject trip = tripId == null ? null : store.trips.get(tripId);
        if (trip == null) {
            throw new ApiError(404, "No trip " + tripId);
        }
        if (store.accountsOf(user).stream().noneMatch(a -> str(a, "accountId").equals(str(trip, "accountId")))) {
            throw new ApiError(403, "Trip " + tripId + " is not of the user's accounts");
        }
        markExpired(trip);
        return trip;
    }

    private List<JsonObject> newestTrips() {
        List<JsonObject> trips = new ArrayList<>(store.trips.values());
        Collections.reverse(trips);
        trips.forEach(BusApi::markExpired);
        return trips;
    }

    /** A trip is expired once the bus of its first segment has left. */
    private static void markExpired(JsonObject trip) {
        JsonArray segments = array(trip, "segments");
        JsonObject departure = segments.size() == 0 ? null : segments.get(0).getAsJsonObject().getAsJsonObject("departure");
        trip.addProperty("expired", departure != null && LocalDateTime.of(departure.get("year").getAsInt(),
                departure.get("month").getAsInt(), departure.get("day").getAsInt(),
                departure.get("hourOfDay").getAsInt(), departure.get("minute").getAsInt()).isBefore(LocalDateTime.now()));
    }

    private static String searchText(JsonObject trip) {
        List<String> texts = new ArrayList<>();
        texts.add(str(trip, "tripId"));
        for (JsonElement element : array(trip, "passengers")) {
            JsonObject passenger = element.getAsJsonObject();
            texts.add(Stream.of(str(passenger, "firstName"), str(passenger, "middleName"), str(passenger, "lastName"))
                    .filter(Objects::nonNull).collect(Collectors.joining(" ")));
            texts.add(str(passenger, "phone"));
        }
        for (JsonElement element : array(trip, "segments")) {
            JsonObject segment = element.getAsJsonObject();
            Stream.of("originName", "originCity", "destinationName", "destinationCity")
                    .forEach(name -> texts.add(str(segment, name)));
        }
        return texts.stream().filter(Objects::nonNull).collect(Collectors.joining("\n")).toLowerCase(Locale.ROOT);
    }

    /** Seat number to booking id of the active bookings on a bus, leaving out one trip's. */
    private Map<String, String> bookedSeats(String safariId, String exceptTripId) {
        Map<String, String> booked = new LinkedHashMap<>();
        for (JsonObject trip : store.trips.values()) {
            if (str(trip, "tripId").equals(exceptTripId)) {
                continue;
            }
            for (JsonElement element : array(trip, "segments")) {
                if (safariId.equals(str(element.getAsJsonObject(), "safariId"))) {
                    for (JsonElement passenger : array(element.getAsJsonObject(), "passengers")) {
                        JsonObject booking = passenger.getAsJsonObject().getAsJsonObject("booking");
                        if (isTrue(booking, "active")) {
                            booked.put(str(booking, "seatNumber"), str(booking, "bookingId"));
                        }
                    }
                }
            }
        }
        return booked;
    }

    /** The preferred seat when it is free, or the first free seat when none is preferred. */
    private String seat(Safari safari, Map<String, String> booked, String preferred) {
        if (preferred == null) {
            return seats().stream().map(seat -> str(seat, "seatNumber")).filter(number -> !booked.containsKey(number))
                    .findFirst().orElseThrow(() -> new ApiError(409, "No free seat left on bus " + safari.id()));
        }
        if (seats().stream().noneMatch(seat -> str(seat, "seatNumber").equals(preferred))) {
            throw new ApiError(400, "Bus " + safari.id() + " has no seat " + preferred);
        }
        if (booked.containsKey(preferred)) {
            throw new ApiError(409, "Seat " + preferred + " on bus " + safari.id() + " is already booked");
        }
        return preferred;
    }

    /** The seats of the layout: row number plus column letter; an empty column is the aisle. */
    private List<JsonObject> seats() {
        List<JsonObject> seats = new ArrayList<>();
        JsonArray columns = store.seatLayout.getAsJsonArray("columns");
        for (int row = 0; row < store.seatLayout.get("rows").getAsInt(); row++) {
            for (int col = 0; col < columns.size(); col++) {
                if (!columns.get(col).getAsString().isEmpty()) {
                    JsonObject seat = new JsonObject();
                    seat.addProperty("seatNumber", (row + 1) + columns.get(col).getAsString());
                    seat.addProperty("layoutRow", row);
                    seat.addProperty("layoutCol", col);
                    seats.add(seat);
                }
            }
        }
        return seats;
    }

    private List<JsonObject> bookings(JsonObject trip) {
        List<JsonObject> bookings = new ArrayList<>();
        for (JsonElement segment : array(trip, "segments")) {
            for (JsonElement passenger : array(segment.getAsJsonObject(), "passengers")) {
                bookings.add(passenger.getAsJsonObject().getAsJsonObject("booking"));
            }
        }
        return bookings;
    }

    private static JsonObject quote(JsonObject service, JsonObject fare) {
        JsonObject quote = pick(fare, "quoteId", "fareClassId", "originId", "destinationId", "amount");
        for (JsonElement fareClass : array(service, "fareClasses")) {
            if (str(fareClass.getAsJsonObject(), "fareClassId").equals(str(fare, "fareClassId"))) {
                quote.add("fareClassName", fareClass.getAsJsonObject().get("fareClassName"));
            }
        }
        quote.addProperty("serviceClassId", str(service, "serviceClassId"));
        quote.addProperty("currencyCode", str(service, "currencyCode"));
        return quote;
    }

    /** The balance is what was paid less the price: negative while money is owed (the app negates it to show). */
    private static void updateBalance(JsonObject trip) {
        long paid = money(trip, "paidAmount");
        long balance = paid - money(trip, "price");
        trip.addProperty("balance", String.valueOf(balance));
        trip.addProperty("paymentCompleted", paid > 0 && balance >= 0);
    }

    private static void touch(JsonObject trip, JsonObject user) {
        markExpired(trip);
        trip.addProperty("modified", now());
        trip.addProperty("modifierId", str(user, "userId"));
        trip.addProperty("modifierName", str(user, "name"));
    }

    /** A page of items from QueryOptions {cursor, limit}; the cursor is the next offset, absent at the end. */
    private static JsonObject page(List<JsonObject> items, JsonObject queryOptions) {
        int offset;
        try {
            offset = str(queryOptions, "cursor") == null ? 0 : Integer.parseInt(str(queryOptions, "cursor"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Bad cursor " + str(queryOptions, "cursor"));
        }
        int limit = queryOptions.has("limit") ? queryOptions.get("limit").getAsInt() : DEFAULT_PAGE_SIZE;
        int end = Math.min(offset + limit, items.size());
        JsonArray page = new JsonArray();
        items.subList(Math.min(offset, end), end).forEach(page::add);
        JsonObject result = result("items", page);
        if (end < items.size()) {
            result.addProperty("cursor", String.valueOf(end));
        }
        return result;
    }

    /** Adds <prefix>Id, Name, City, State and CountryCode of a route node. */
    private void addNode(JsonObject target, String prefix, String nodeId) {
        JsonObject node = store.routeNodes.get(nodeId);
        target.addProperty(prefix + "Id", nodeId);
        target.addProperty(prefix + "Name", str(node, "name"));
        target.addProperty(prefix + "City", str(node, "city"));
        target.addProperty(prefix + "State", str(node, "state"));
        target.addProperty(prefix + "CountryCode", str(node, "countryCode"));
    }

    private static JsonObject safariDate(LocalDate date) {
        JsonObject json = new JsonObject();
        json.addProperty("year", date.getYear());
        json.addProperty("month", date.getMonthValue());
        json.addProperty("day", date.getDayOfMonth());
        return json;
    }

    private static JsonObject safariTime(LocalTime time) {
        JsonObject json = new JsonObject();
        json.addProperty("hourOfDay", time.getHour());
        json.addProperty("minute", time.getMinute());
        return json;
    }

    private static JsonObject safariDateTime(LocalDate date, LocalTime time) {
        JsonObject json = safariDate(date);
        json.addProperty("hourOfDay", time.getHour());
        json.addProperty("minute", time.getMinute());
        json.add("date", safariDate(date));
        json.add("time", safariTime(time));
        return json;
    }

    private static JsonObject result(String name, JsonElement value) {
        JsonObject result = new JsonObject();
        result.add(name, value);
        return result;
    }
}
