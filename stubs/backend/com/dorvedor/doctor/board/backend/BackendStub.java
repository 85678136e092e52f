// Stand-in for the app's backend (Constant.BASE_URL), which can't be had here: a small HTTP server on
// 127.0.0.1 that keeps its data in memory and answers the calls the app makes, under any path prefix
// (laolangzhong/, app/, clinic/), routed on the last path segment, with JSON in the app's bean names.
// It also takes the medicine box's uploads (addHeartRate, ...), so that a run can play the box, and
// stands in for the SMS gateway by printing each code on its console.
package com.dorvedor.doctor.board.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class BackendStub {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    /** users by phone; doctors and patients by their user id; the box's readings */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, Map<String, Object>> doctors = new HashMap<>();
    private final Map<String, Map<String, Object>> patients = new LinkedHashMap<>();
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private int lastUserId, lastDoctorId;
    /** the call that answers next as a failing server does */
    private String failing;

    public BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The last SMS code sent to the phone, as the gateway would deliver it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The next call of this name answers as a failing server does: status 500 and a plain-text page. */
    public synchronized void failsNext(String name) {
        failing = name;
    }

    public static void main(String[] args) throws IOException {
        BackendStub backend = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on http://127.0.0.1:" + backend.getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (body != null) {
            for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                params.put(field.getKey(), field.getValue().isJsonNull() ? null : field.getValue().getAsString());
            }
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object answer;
        int status = 200;
        try {
            synchronized (this) {
                if (name.equals(failing)) {
                    failing = null;
                    status = 500;
                }
                answer = status == 500 ? null : route(name, params);
            }
        } catch (IllegalArgumentException e) {
            answer = e.getMessage();
            status = 404;
        }
        byte[] bytes = (status == 500 ? "Internal Server Error" : answer == null ? "" : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String name, Map<String, String> p) {
        switch (name) {
            case "add":
                if (users.containsKey(p.get("phone"))) return result(false, "该手机号已注册");
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("id", String.valueOf(++lastUserId));
                user.put("phone", p.get("phone"));
                user.put("password", p.get("password"));
                user.put("userName", p.get("phone"));
                user.put("userRole", Integer.parseInt(p.get("userRole")));
                user.put("userCreatetime", p.get("userCreatetime"));
                user.put("openId", Long.toHexString(random.nextLong()));
                users.put(p.get("phone"), user);
                return result(true, "注册成功");
            case "phoneLogin": {
                Map<String, Object> login = new LinkedHashMap<>();
                Map<String, Object> found = users.get(p.get("phone"));
                if (found == null) {
                    login.put("result", result(false, "该手机号未注册"));
                } else if (!found.get("password").equals(p.get("password"))) {
                    login.put("result", result(false, "密码错误"));
                } else {
                    login.put("result", result(true, "登录成功"));
                    Map<String, Object> llzUser = new LinkedHashMap<>(found);
                    llzUser.remove("password");
                    login.put("llzUser", llzUser);
                }
                return login;
            }
            case "sendSmsCode": {
                if (!users.containsKey(p.get("phone"))) return result(false, "该手机号未注册");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(p.get("phone"), code);
                System.out.println("[SMS to " + p.get("phone") + "] 您的验证码是 " + code);
                return result(true, "验证码已发送");
            }
            case "userResetPass":
                if (p.get("code") == null || !p.get("code").equals(smsCodes.get(p.get("phone")))) {
                    return result(false, "验证码错误");
                }
                smsCodes.remove(p.get("phone"));
                users.get(p.get("phone")).put("password", p.get("password"));
                return result(true, "密码重置成功");
            case "addDoctor":
            case "updateDoctor": {
                Map<String, Object> doctor = new LinkedHashMap<>(p);
                Map<String, Object> old = doctors.get(p.get("userId"));
                doctor.put("doctorId", old != null ? old.get("doctorId") : ++lastDoctorId);
                doctors.put(p.get("userId"), doctor);
                return result(true, "保存成功");
            }
            case "addPatient":
            case "updatePatient":
                patients.put(p.get("userId"), new LinkedHashMap<>(p));
                return result(true, "保存成功");
            case "getDocIdByUserId":
                return doctors.get(p.get("userId"));
            case "getPatIdByUserId":
                return patients.get(p.get("userId"));
            case "findPatByDocId":
                return patientsOf(p.get("dorId"));
            case "deletePatient":
                return patients.remove(p.get("ids")) != null ? result(true, "删除成功") : result(false, "患者不存在");
            case "addHeartRate":
            case "addBloodPressure":
            case "addBloodGlucose":
            case "addBloodOxygen":
            case "addTemperature":
            case "addUricAcid": {
                // the box uploads each reading of one measuring on its own: they join in one record
                Map<String, Object> record = records.stream().filter(r -> r.get("userId").equals(p.get("userId"))
                        && String.valueOf(r.get("boxMac")).equals(p.get("boxMac")) && r.get("createDate").equals(p.get("createDate")))
                        .findFirst().orElseGet(() -> {
                            Map<String, Object> created = new LinkedHashMap<>();
                            records.add(created);
                            return created;
                        });
                record.putAll(p);
                return result(true, "上传成功");
            }
            case "findHistoryData": {
                String first = p.get("startDay"), last = p.get("EndDay");
                return newestFirst(r -> p.get("userId").equals(r.get("userId"))
                        && day(r).compareTo(first) >= 0 && day(r).compareTo(last) <= 0);
            }
            case "findHistoryDataByDoctorIdAndName": {
                List<Object> ids = patientsOf(p.get("doctorId")).stream()
                        .filter(patient -> p.get("userName").equals(patient.get("patientName")))
                        .map(patient -> patient.get("userId")).collect(Collectors.toList());
                return newestFirst(r -> ids.contains(r.get("userId")));
            }
            case "findBoxHistory":
                return newestFirst(r -> r.get("boxMac") != null && r.get("boxMac").equals(p.get("boxMac")));
            default:
                throw new IllegalArgumentException("no such call: " + name);
        }
    }

    private static Map<String, Object> result(boolean success, String message) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", success);
        result.put("message", message);
        return result;
    }

    /** The patients whose box MAC is the doctor's. */
    private List<Map<String, Object>> patientsOf(String doctorId) {
        Object boxMac = doctors.values().stream().filter(d -> String.valueOf(d.get("doctorId")).equals(doctorId))
                .map(d -> d.get("boxMac")).findFirst().orElse(null);
        return patients.values().stream().filter(patient -> boxMac != null && boxMac.equals(patient.get("boxMac")))
                .collect(Collectors.toList());
    }

    private static String day(Map<String, Object> record) {
        return String.valueOf(record.get("createDate")).substring(0, 10);
    }

    private List<Map<String, Object>> newestFirst(java.util.function.Predicate<Map<String, Object>> filter) {
        return records.stream().filter(filter)
                .sorted(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createDate"))).reversed())
                .collect(Collectors.toList());
    }
}
