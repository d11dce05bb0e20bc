// Test-side stand-in for the app's GraphQL backend (part of the stubs/ server): a small GraphQL
// reader and executor. It parses the documents the app posts (operations with variables, fields
// with aliases and arguments, inline fragments "... on Type"), resolves root fields through
// Resolver objects and projects the values onto the selection sets, so every answer carries just
// the fields the query asks for.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the posted GraphQL document, picks one operation, merges declared variable defaults with
 * the request's variables, and projects the root Resolver onto the selection sets. Where it
 * departs from the GraphQL spec, the notes below say so.
 */
final class Gql {
    private Gql() {
    }

    /** An error the app reads from errors[0].code (NaGraphQLErrorHandler) and errors[0].error.slug. */
    static final class GqlError extends RuntimeException {
        final String code;
        final String slug;

        GqlError(String code, String slug) {
            super(code + ": " + slug);
            this.code = code;
            this.slug = slug;
        }
    }

    /** An object whose fields are computed when selected. */
    interface Resolver {
        String typename();

        Object field(String name, JsonObject args);
    }

    static final class Selection {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Selection> selections; // null for a leaf field
        String typeCondition; // set for an inline fragment, whose selections apply when it matches
    }

    static final class Operation {
        String type;
        String name;
        Map<String, JsonElement> defaults = new LinkedHashMap<>();
        List<Selection> selections;
    }

    private static final class Var {
        final String name;

        Var(String name) {
            this.name = name;
        }
    }

    // ---------------------------------------------------------------- parsing

    static List<Operation> parse(String text) {
        return new Parser(text).document();
    }

    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        List<Operation> document() {
            List<Operation> ops = new ArrayList<>();
            skip();
            while (i < s.length()) {
                ops.add(operation());
                skip();
            }
            if (ops.isEmpty()) {
                throw fail("empty document");
            }
            return ops;
        }

        private Operation operation() {
            Operation op = new Operation();
            if (peek() == '{') {
                op.type = "query";
            } else {
                op.type = name();
                // Subscription operations are rejected here, though the GraphQL spec allows them.
                if (!op.type.equals("query") && !op.type.equals("mutation")) {
                    throw fail("unknown operation type " + op.type);
                }
                skip();
                if (isNameStart(peek())) {
                    op.name = name();
                }
                skip();
                if (peek() == '(') {
                    expect('(');
                    while (peek() != ')') {
                        expect('$');
                        String var = name();
                        expect(':');
                        type();
                        if (peek() == '=') {
                            expect('=');
                            op.defaults.put(var, (JsonElement) value(false));
                        }
                        if (peek() == ',') {
                            expect(',');
                        }
                    }
                    expect(')');
                }
            }
            op.selections = selectionSet();
            return op;
        }

        private void type() {
            if (peek() == '[') {
                expect('[');
                type();
                expect(']');
            } else {
                name();
            }
            if (peek() == '!') {
                expect('!');
            }
        }

        private List<Selection> selectionSet() {
            expect('{');
            List<Selection> list = new ArrayList<>();
            while (peek() != '}') {
                Selection sel = new Selection();
                if (s.startsWith("...", i)) {
                    i += 3;
                    skip();
                    String on = name();
                    if (!on.equals("on")) {
                        // Named fragments fail here; the GraphQL spec accepts them.
                        throw fail("named fragments are not used by the app");
                    }
                    sel.typeCondition = name();
                    sel.selections = selectionSet();
                } else {
                    String first = name();
                    if (peek() == ':') {
                        expect(':');
                        sel.alias = first;
                        sel.name = name();
                    } else {
                        sel.alias = first;
                        sel.name = first;
                    }
                    if (peek() == '(') {
                        expect('(');
                        while (peek() != ')') {
                            String arg = name();
                            expect(':');
                            sel.args.put(arg, value(true));
                            if (peek() == ',') {
                                expect(',');
                            }
                        }
                        expect(')');
                    }
                    // Directives are not parsed. A '@' after a field ends in "name expected",
                    // while the GraphQL spec accepts @include and @skip.
                    if (peek() == '{') {
                        sel.selections = selectionSet();
                    }
                }
                list.add(sel);
                if (peek() == ',') {
                    expect(',');
                }
            }
            expect('}');
            return list;
        }

        /** A literal JsonElement, or (where variables may stand) a Var or a structure holding Vars. */
        private Object value(boolean allowVars) {
            char c = peek();
            if (c == '$') {
                if (!allowVars) {
                    throw fail("variable in a constant");
                }
                i++;
                return new Var(name());
            }
            if (c == '"') {
                return new JsonPrimitive(string());
            }
            if (c == '[') {
                expect('[');
                List<Object> items = new ArrayList<>();
                while (peek() != ']') {
                    items.add(value(allowVars));
                    if (peek() == ',') {
                        expect(',');
                    }
                }
                expect(']');
                return items;
            }
            if (c == '{') {
                expect('{');
                Map<String, Object> fields = new LinkedHashMap<>();
                while (peek() != '}') {
                    String key = name();
                    expect(':');
                    fields.put(key, value(allowVars));
                    if (peek() == ',') {
                        expect(',');
                    }
                }
                expect('}');
                return fields;
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = i;
                i++;
                while (i < s.length() && (Character.isDigit(s.charAt(i)) || ".eE+-".indexOf(s.charAt(i)) >= 0)) {
                    i++;
                }
                String number = s.substring(start, i);
                return number.matches("-?\\d+") ? new JsonPrimitive(Long.parseLong(number)) : new JsonPrimitive(Double.parseDouble(number));
            }
            String word = name();
            switch (word) {
                case "true":
                    return new JsonPrimitive(true);
                case "false":
                    return new JsonPrimitive(false);
                case "null":
                    return JsonNull.INSTANCE;
                default:
                    return new JsonPrimitive(word); // enum value
            }
        }

        private String string() {
            expectRaw('"');
            StringBuilder b = new StringBuilder();
            while (i < s.length() && s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\' && i < s.length()) {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        // \b and \f give the letters b and f. The GraphQL spec reads them as
                        // backspace and form feed.
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            expectRaw('"');
            skip();
            return b.toString();
        }

        private String name() {
            skip();
            int start = i;
            if (i >= s.length() || !isNameStart(s.charAt(i))) {
                throw fail("name expected");
            }
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) {
                i++;
            }
            String n = s.substring(start, i);
            skip();
            return n;
        }

        private static boolean isNameStart(char c) {
            return Character.isLetter(c) || c == '_';
        }

        private char peek() {
            skip();
            return i < s.length() ? s.charAt(i) : '\0';
        }

        private void expect(char c) {
            skip();
            expectRaw(c);
            skip();
        }

        private void expectRaw(char c) {
            if (i >= s.length() || s.charAt(i) != c) {
                throw fail("'" + c + "' expected");
            }
            i++;
        }

        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '#') {
                    while (i < s.length() && s.charAt(i) != '\n') {
                        i++;
                    }
                } else if (Character.isWhitespace(c)) {
                    i++;
                } else {
                    break;
                }
            }
        }

        private GqlError fail(String why) {
            return new GqlError("invalid-request", "Syntax error at " + i + ": " + why);
        }
    }

    // ---------------------------------------------------------------- execution

    /** Runs one operation of the document; the answer is {data} or {data:null, errors}. */
    static JsonObject execute(String query, String operationName, JsonObject variables, Resolver root) {
        JsonObject answer = new JsonObject();
        try {
            List<Operation> ops = parse(query);
            Operation op = null;
            for (Operation o : ops) {
                // This differs from the GraphQL spec. With several operations and no name, the
                // first one runs instead of an error. A single operation runs whatever name is
                // asked for.
                if (operationName == null || operationName.isEmpty() || ops.size() == 1 || operationName.equals(o.name)) {
                    op = o;
                    break;
                }
            }
            if (op == null) {
                throw new GqlError("invalid-request", "No operation named " + operationName);
            }
            JsonObject vars = new JsonObject();
            for (Map.Entry<String, JsonElement> d : op.defaults.entrySet()) {
                vars.add(d.getKey(), d.getValue());
            }
            if (variables != null) {
                for (Map.Entry<String, JsonElement> v : variables.entrySet()) {
                    vars.add(v.getKey(), v.getValue());
                }
            }
            answer.add("data", project(root, op.selections, vars));
        } catch (GqlError e) {
            answer.add("data", JsonNull.INSTANCE);
            JsonArray errors = new JsonArray();
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            JsonObject msg = new JsonObject();
            msg.addProperty("slug", e.slug);
            error.add("error", msg);
            errors.add(error);
            answer.add("errors", errors);
        }
        return answer;
    }

    private static JsonElement resolveArg(Object raw, JsonObject vars) {
        if (raw instanceof Var) {
            JsonElement v = vars.get(((Var) raw).name);
            // A variable that was never declared or sent reads as null. The GraphQL spec rejects
            // it.
            return v == null ? JsonNull.INSTANCE : v;
        }
        if (raw instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) raw) {
                a.add(resolveArg(o, vars));
            }
            return a;
        }
        if (raw instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) raw).entrySet()) {
                o.add((String) e.getKey(), resolveArg(e.getValue(), vars));
            }
            return o;
        }
        return (JsonElement) raw;
    }

    private static JsonElement project(Object value, List<Selection> selections, JsonObject vars) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof Iterable && !(value instanceof JsonElement)) {
            JsonArray a = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                a.add(project(item, selections, vars));
            }
            return a;
        }
        if (value instanceof JsonArray && selections != null) {
            JsonArray a = new JsonArray();
            for (JsonElement item : (JsonArray) value) {
                a.add(project(item, selections, vars));
            }
            return a;
        }
        if (selections == null) {
            if (value instanceof JsonElement) {
                return (JsonElement) value;
            }
            if (value instanceof Boolean) {
                return new JsonPrimitive((Boolean) value);
            }
            if (value instanceof Number) {
                return new JsonPrimitive((Number) value);
            }
            return new JsonPrimitive(String.valueOf(value));
        }
        JsonObject out = new JsonObject();
        fill(out, value, selections, vars);
        return out;
    }

    private static void fill(JsonObject out, Object value, List<Selection> selections, JsonObject vars) {
        String typename = typename(value);
        for (Selection sel : selections) {
            if (sel.typeCondition != null) {
                // A value with no typename matches every inline fragment. The GraphQL spec applies
                // a fragment only when the type matches.
                if (typename == null || sel.typeCondition.equals(typename) || implementsType(value, sel.typeCondition)) {
                    fill(out, value, sel.selections, vars);
                }
                continue;
            }
            Object fieldValue;
            if (sel.name.equals("__typename")) {
                fieldValue = typename;
            } else if (value instanceof Resolver) {
                JsonObject args = new JsonObject();
                for (Map.Entry<String, Object> a : sel.args.entrySet()) {
                    args.add(a.getKey(), resolveArg(a.getValue(), vars));
                }
                fieldValue = ((Resolver) value).field(sel.name, args);
            } else if (value instanceof JsonObject) {
                fieldValue = ((JsonObject) value).get(sel.name);
            } else {
                fieldValue = null;
            }
            JsonElement projected = project(fieldValue instanceof JsonNull ? null : fieldValue,
                fieldValue instanceof JsonObject || fieldValue instanceof JsonArray || fieldValue instanceof Resolver
                    || fieldValue instanceof Iterable ? sel.selections : null, vars);
            out.add(sel.alias, projected);
        }
    }

    private static String typename(Object value) {
        if (value instanceof Resolver) {
            return ((Resolver) value).typename();
        }
        if (value instanceof JsonObject && ((JsonObject) value).has("__typename")) {
            return ((JsonObject) value).get("__typename").getAsString();
        }
        return null;
    }

    private static boolean implementsType(Object value, String type) {
        if (value instanceof JsonObject && ((JsonObject) value).has("__implements")) {
            for (JsonElement t : ((JsonObject) value).getAsJsonArray("__implements")) {
                if (t.getAsString().equals(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
