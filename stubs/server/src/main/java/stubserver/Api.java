// Part of the stand-in for the app's server (not available here).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * The endpoints of the stand-in server (ServerAPI paths the app's screens call), answered from the in-memory tables.
 * A returned element is the envelope's data; Fail answers a non-zero code with its message.
 */
final class Api {
    static final class Fail extends RuntimeException {
        Fail(String m) {
            super(m);
        }
    }

    private static final long DAY = 86_400_000L;
    private static final Set<String> NUM = Set.of("id", "doctor_id", "patient_id", "im_id", "im_record_id", "sender_by", "received_by", "user_type", "create_user");
    private final StubServer srv;
    private final Random rnd = new Random();
    private Map<String, String> p;
    String message;

    Api(StubServer srv) {
        this.srv = srv;
    }

    JsonElement call(String path, Map<String, String> params) {
        p = params;
        message = "操作成功";
        long now = System.currentTimeMillis();
        switch (path) {
            // 登录和账号
            case "api/common/getMobileCode": {
                String m = need("mobile");
                if (!m.matches("1\\d{10}")) throw new Fail("请输入正确的手机号码");
                String c = String.format("%06d", rnd.nextInt(1_000_000));
                srv.codes.put(m, c);
                System.out.println("sms to " + m + ": " + c);
                return ok("验证码已发送", new JsonObject());
            }
            case "api/common/mobileCodeVerify":
                checkCode(need("mobile"));
                return ok("验证成功", new JsonObject());
            case "api/doctorinfo/login": {
                String m = need("mobile");
                checkCode(m);
                JsonObject d = find("doctors", "mobile", m);
                // 新手机号: 未认证的医生
                if (d == null) d = insert("doctors", obj("mobile", m, "doctor_name", "", "sex", "", "status", 0));
                d.addProperty("token", Long.toHexString(rnd.nextLong()));
                return ok("登录成功", d);
            }
            case "api/doctorinfo/passwordLogin": {
                JsonObject d = find("doctors", "mobile", need("mobile"));
                if (d == null || !need("password").equalsIgnoreCase(s(d, "password"))) throw new Fail("手机号或密码错误");
                d.addProperty("token", Long.toHexString(rnd.nextLong()));
                return ok("登录成功", d);
            }
            case "api/doctorinfo/doctorInfoById":
                return byId("doctors", num("id"));
            case "api/doctorinfo/doctorInfoEdit":
                return ok("保存成功", set(byId("doctors", num("id")), "doctor_name", "sex", "photo_path"));
            case "api/doctorinfo/doctorResetPassword": {
                String m = need("mobile");
                checkCode(m);
                JsonObject d = find("doctors", "mobile", m);
                if (d == null) throw new Fail("该手机号未注册");
                d.addProperty("password", need("password"));
                return ok("密码重置成功", new JsonObject());
            }
            case "api/doctorinfo/updateMobile": {
                JsonObject d = byId("doctors", num("id")), other = find("doctors", "mobile", need("mobile"));
                checkCode(need("mobile"));
                if (other != null && other != d) throw new Fail("该手机号已被使用");
                return ok("手机号修改成功", set(d, "mobile"));
            }
            case "api/doctorinfo/doctorInfoQualification": {
                JsonObject d = byId("doctors", num("id"));
                set(d, "region", "hospital_id", "office_id", "job_title", "ID_card_Positive", "ID_card_opposite", "workproof_positive", "professions_positive", "credentials_positive");
                d.addProperty("hospitalName", s(byId("hospitals", num("hospital_id")), "name"));
                d.addProperty("office_name", s(byId("offices", num("office_id")), "office_name"));
                JsonObject job = rows("dictionaries").filter(x -> "jobTitle".equals(s(x, "group")) && need("job_title").equals(s(x, "bianma"))).findFirst().orElseThrow(() -> new Fail("职称不存在"));
                d.addProperty("jobTitle", s(job, "name"));
                d.addProperty("status", 1);
                return ok("提交成功，请等待审核", new JsonObject());
            }
            // 文件
            case "api/common/uploadFile":
                return ok("上传成功", obj("path", need("file")));
            case "api/common/createFacebook": {
                JsonObject f = copy("content", "email", "create_user", "type");
                need("content");
                JsonArray images = new JsonArray();
                Stream.of(str("images").replaceAll("[\\[\\]]", "").split(",")).map(String::trim).filter(x -> !x.isEmpty()).forEach(images::add);
                f.add("images", images);
                f.addProperty("created_at", now);
                return ok("感谢您的反馈", insert("feedback", f));
            }
            // 工作室: 消息、公告、常见问题
            case "api/doctorinfo/getDoctorSystemNaticeList":
                return page(rows("sysmessages").filter(this::mine).sorted(desc("created_at")));
            case "api/doctorinfo/getDoctorSystemNaticeDetail":
                return byId("sysmessages", num("id"));
            case "api/doctorinfo/DoctorSystemNaticeIsRead":
                byId("sysmessages", num("id")).addProperty("is_read", "1");
                return ok("已读", new JsonObject());
            case "api/doctorinfo/deleteDoctorNotice": {
                Set<Long> ids = Stream.of(need("ids").split(",")).map(x -> Long.parseLong(x.trim())).collect(Collectors.toSet());
                JsonArray t = srv.db.get("sysmessages");
                int before = t.size();
                rows("sysmessages").filter(x -> ids.contains(lng(x, "id"))).collect(Collectors.toList()).forEach(t::remove);
                if (t.size() == before) throw new Fail("消息不存在");
                return ok("删除成功", new JsonObject());
            }
            case "api/doctorinfo/setDoctorFollowUp": {
                byId("patients", num("patient_id"));
                String days = need("followup_time");
                long at;
                try {
                    at = days.matches("\\d+") ? now + Long.parseLong(days) * DAY : new SimpleDateFormat("yyyy-MM-dd").parse(days).getTime();
                } catch (ParseException e) {
                    throw new Fail("请输入正确的随访天数");
                }
                JsonObject f = copy("doctor_id", "patient_id", "im_id");
                f.addProperty("followup_time", at);
                f.addProperty("status", 0);
                f.addProperty("created_at", now);
                return ok("随访设置成功", insert("followups", f));
            }
            case "api/doctorinfo/doctorReleaseNotice": {
                need("title");
                need("content");
                JsonObject n = copy("doctor_id", "title", "content");
                n.addProperty("created_at", now);
                return ok("发布成功", insert("notices", n));
            }
            case "api/doctorinfo/getDoctorNotice":
                return page(rows("notices").filter(this::mine).sorted(desc("created_at")));
            case "api/common/getCommonProblem":
                return array(rows("problems").filter(x -> lng(x, "type") == num("type", 1)));
            case "api/doctorinfo/getTodayFollowUpCount": {
                LocalDate today = LocalDate.now();
                return obj("count", rows("followups").filter(x -> mine(x) && lng(x, "status") == 0 && day(lng(x, "followup_time")).equals(today)).count());
            }
            case "api/doctorinfo/getDoctorCode": {
                JsonObject d = byId("doctors", num("doctor_id"));
                return obj("code", srv.base + "doctor/card?doctor_id=" + lng(d, "id") + "&type=" + num("type", 1));
            }
            // 患者、咨询、聊天
            case "api/doctorinfo/getPatientList": {
                long type = num("type", 0), d = num("doctor_id");
                Set<Long> ids = new LinkedHashSet<>();
                if (type == 0) rows("patients").filter(this::mine).forEach(x -> ids.add(lng(x, "id")));
                rows(type == 2 ? "prescriptions" : "consultations").filter(this::mine).forEach(x -> ids.add(lng(x, "patient_id")));
                return page(ids.stream().map(i -> byId("patients", i)).map(x -> patientRow(x, rows("consultations")
                        .filter(c -> lng(c, "doctor_id") == d && lng(c, "patient_id") == lng(x, "id")).max(asc("created_at")).orElse(null))));
            }
            case "api/doctorinfo/getConsultationList": {
                // handle_status is the tab: 1 新患者 (1), 2 咨询中 (2 咨询中, 3 复诊中), 3 已完结 (4 已完成, 5 已退款)
                long tab = num("handle_status");
                return page(rows("consultations").filter(c -> mine(c) && tabOf(lng(c, "doctor_handle_status")) == tab)
                        .sorted(desc("created_at")).map(c -> patientRow(byId("patients", lng(c, "patient_id")), c)));
            }
            case "api/doctorinfo/getConsultationById": {
                JsonObject c = byId("consultations", num("id"));
                return patientRow(byId("patients", lng(c, "patient_id")), c);
            }
            case "api/doctorinfo/DoctorSetHandleStatus": {
                long st = num("doctor_handle_status");
                if (st < 1 || st > 5) throw new Fail("状态错误");
                byId("consultations", num("id")).addProperty("doctor_handle_status", st);
                return ok(st == 4 ? "咨询已结束" : "操作成功", new JsonObject());
            }
            case "api/common/createImMassage": {
                byId("consultations", num("im_record_id"));
                long type = num("type");
                if (type != 1 && type != 6 && type != 7) throw new Fail("消息类型错误");
                need("content");
                JsonObject m = copy("im_record_id", "sender_by", "received_by", "user_type", "content");
                m.addProperty("type", type);
                m.addProperty("created_at", now);
                return ok("发送成功", insert("messages", m));
            }
            case "api/common/queryImMassageList":
                return array(rows("messages").filter(x -> lng(x, "im_record_id") == num("im_record_id")).sorted(asc("created_at")));
            case "api/common/getPatientRecordInfo": {
                JsonObject pt = byId("patients", num("patient_id"));
                JsonObject r = patientRow(pt, rows("consultations").filter(c -> lng(c, "patient_id") == lng(pt, "id")).max(asc("created_at")).orElse(null));
                r.add("prescriptionList", array(rows("prescriptions").filter(x -> lng(x, "patient_id") == lng(pt, "id")).sorted(desc("created_at"))));
                return r;
            }
            case "api/doctorinfo/getFollowUpList":
                return page(rows("followups").filter(this::mine).sorted(asc("followup_time")).map(f -> {
                    JsonObject r = patientRow(byId("patients", lng(f, "patient_id")), find("consultations", "id", s(f, "im_id")));
                    r.addProperty("followup_id", lng(f, "id"));
                    r.addProperty("followup_time", lng(f, "followup_time"));
                    r.addProperty("create_time", String.valueOf(lng(f, "created_at")));
                    return r;
                }));
            case "api/doctorinfo/immediatelyFollowUp": {
                JsonObject f = byId("followups", num("followup_id"));
                f.addProperty("status", 1);
                f.addProperty("done_at", now);
                return ok("已发起随访", new JsonObject());
            }
            // 处方
            case "api/common/queryDictionariesList":
                return array(rows("dictionaries").filter(x -> need("bianma").equals(s(x, "group"))).sorted(asc("order_by")));
            case "api/doctorinfo/findDrugList":
                return array(rows("drugs").filter(x -> s(x, "name").contains(str("keywords"))));
            case "api/doctorinfo/dialecticalPrescriptions": {
                JsonObject pt = byId("patients", num("patient_id"));
                JsonArray drugs = drugs();
                JsonObject rx = copy("doctor_id", "patient_id", "im_id", "type", "diagnosis", "medical_advice", "replaced_boil", "dialectical_thinking",
                        "amount", "totle_stick", "day_stick", "stick_count", "create_type");
                rx.add("drugList", drugs);
                rx.addProperty("created_at", now);
                rx.addProperty("status", 1);
                insert("prescriptions", rx);
                // 处方订单, 待支付
                JsonObject o = copy("doctor_id", "patient_id", "im_id", "type", "diagnosis", "medical_advice", "totle_stick", "day_stick", "stick_count");
                double amount = str("amount").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(str("amount")) : 0;
                o.add("drugs", drugs.deepCopy());
                o.addProperty("order_no", "YF" + now);
                o.addProperty("orderStatus", "1");
                o.addProperty("created_at", now);
                o.addProperty("orderTime", now);
                o.addProperty("patient_name", s(pt, "patient_name"));
                o.addProperty("gender", String.valueOf(lng(pt, "sex")));
                o.addProperty("age", age(s(pt, "birthday")));
                // 合计 = 药费 + 服务费 + 运费 + 诊金; 药品在这里没有价格, 药费、服务费、运费记 0
                for (String k : List.of("amount", "totle_cost")) o.addProperty(k, amount);
                for (String k : List.of("pay_amount", "freight_cost", "help_cost")) o.addProperty(k, 0);
                insert("drugOrders", o);
                return ok("处方已提交", rx);
            }
            case "api/doctorinfo/saveCommonprescription": {
                need("name");
                JsonObject r = copy("doctor_id", "type", "name", "doc_name");
                r.add("drugList", drugs());
                return ok("保存成功", insert("recipes", r));
            }
            case "api/doctorinfo/findCommonprescriptionList":
                return page(rows("recipes").filter(this::mine).sorted(desc("id")));
            case "api/doctorinfo/deleteCommonprescription":
                srv.db.get("recipes").remove(byId("recipes", num("id")));
                return ok("删除成功", new JsonObject());
            case "api/doctorinfo/createPrescriptionPhoto": {
                JsonObject d = byId("doctors", num("doctor_id")), pt = byId("patients", num("patient_id"));
                need("prescription_photo");
                JsonObject x = copy(p.keySet().toArray(new String[0]));
                x.addProperty("doctor_name", s(d, "doctor_name"));
                // 患者信息取自患者档案
                x.addProperty("patient_name", s(pt, "patient_name"));
                x.addProperty("gender", s(pt, "sex"));
                x.addProperty("age", age(s(pt, "birthday")));
                x.addProperty("phone", s(pt, "mobile"));
                x.addProperty("status", 1);
                x.addProperty("created_at", now);
                insert("prescriptionPhotos", x).addProperty("prescription_no", "CF" + now);
                return ok("提交成功", x);
            }
            case "api/doctorinfo/findPrescriptionPhotoList":
                return page(rows("prescriptionPhotos").filter(this::mine).sorted(desc("created_at")));
            case "api/doctorinfo/findPrescriptionPhotoDatile":
                return byId("prescriptionPhotos", num("id"));
            // 我的
            case "api/doctorinfo/getConsultationOrderList":
                return page(rows("consultOrders").filter(this::mine).sorted(desc("created_at")).map(o -> {
                    // 订单的处理状态跟随问诊
                    JsonObject r = o.deepCopy(), c = find("consultations", "id", s(o, "im_id"));
                    if (c != null) r.addProperty("doctor_handle_status", s(c, "doctor_handle_status"));
                    return r;
                }));
            case "api/doctorinfo/getDrugOrderList":
                return page(rows("drugOrders").filter(this::mine).sorted(desc("created_at")));
            case "api/doctorinfo/getDoctorConsilia": {
                String kw = str("keywords");
                return page(rows("consilia").filter(x -> mine(x) && (kw.isEmpty() || Stream.of("patient_name", "disease", "theme", "diagnosis")
                        .anyMatch(k -> s(x, k).contains(kw)))).sorted(desc("created_at")));
            }
            case "api/doctorinfo/createConsilia": {
                need("patient_name");
                long at;
                try {
                    at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(need("diagnosis_time")).getTime();
                } catch (ParseException e) {
                    throw new Fail("就诊时间格式错误");
                }
                JsonObject c = p.containsKey("id") ? byId("consilia", num("id")) : insert("consilia", obj("created_at", now));
                set(c, "doctor_id", "patient_name", "sex", "age", "disease", "theme", "diagnosis", "effect").addProperty("diagnosis_time", at);
                return ok("保存成功", c);
            }
            case "api/doctorinfo/findDoctorCmsFavoritList":
                return page(rows("favorites").filter(this::mine).sorted(desc("created_at")));
            case "api/doctorinfo/getMyPublishContentList":
                return array(rows("publish").filter(this::mine));
            case "api/doctorinfo/getDoctorStudioSet": {
                JsonObject st = find("studioSets", "doctor_id", need("doctor_id"));
                return st != null ? st : obj("doctor_id", num("doctor_id"));
            }
            case "api/doctorinfo/doctorStudioSet": {
                JsonObject st = find("studioSets", "doctor_id", need("doctor_id"));
                if (st == null) st = insert("studioSets", new JsonObject());
                for (Map.Entry<String, JsonElement> e : copy(p.keySet().toArray(new String[0])).entrySet()) if (!"id".equals(e.getKey())) st.add(e.getKey(), e.getValue());
                return ok("保存成功", st);
            }
            case "api/common/getHospitalList":
                return page(rows("hospitals").filter(x -> s(x, "name").contains(str("name"))));
            case "api/common/getOfficeList":
                return page(rows("offices"));
            // 讲堂、典籍
            case "api/common/findCmsList":
                return page(rows("cms").filter(x -> str("category_id").isEmpty() || str("category_id").equals(s(x, "category_id"))).sorted(desc("created_at")));
            case "api/common/cmsHitSum": {
                JsonObject c = byId("cms", num("id"));
                c.addProperty("hit", lng(c, "hit") + 1);
                return ok("操作成功", obj("hit", lng(c, "hit")));
            }
            case "api/doctorinfo/findMedicalBooksAll":
                return page(rows("books").filter(x -> s(x, "title").contains(str("keywords"))));
            default:
                return null;
        }
    }

    private static long tabOf(long status) {
        return status <= 1 ? 1 : status <= 3 ? 2 : 3;
    }

    /** A patient row (PatientItemBean): the patient, with id = patient id and imId = the consultation's id. */
    private JsonObject patientRow(JsonObject pt, JsonObject c) {
        JsonObject r = pt.deepCopy();
        if (c != null) {
            r.addProperty("imId", lng(c, "id"));
            for (String k : List.of("doctor_handle_status", "content", "diagnosis", "created_at", "stimages", "faceimages", "otherimages"))
                if (c.has(k)) r.add(k, c.get(k).deepCopy());
            r.addProperty("imTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(lng(c, "created_at")));
        }
        // the chat screen adds the image lists as they are: never absent
        for (String k : List.of("stimages", "faceimages", "otherimages")) if (!r.has(k)) r.add(k, new JsonArray());
        return r;
    }

    private void checkCode(String mobile) {
        if (!need("code").equals(srv.codes.get(mobile))) throw new Fail("验证码错误");
    }

    private JsonArray drugs() {
        try {
            JsonArray a = new JsonParser().parse(need("drugs")).getAsJsonArray();
            if (a.size() == 0) throw new Fail("请添加药品");
            return a;
        } catch (RuntimeException e) {
            throw e instanceof Fail ? e : new Fail("药品格式错误");
        }
    }

    private static int age(String birthday) {
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    private static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private JsonObject ok(String msg, JsonObject data) {
        message = msg;
        return data;
    }

    // 参数
    private String str(String k) {
        return p.getOrDefault(k, "");
    }

    private String need(String k) {
        if (str(k).trim().isEmpty()) throw new Fail("缺少参数: " + k);
        return p.get(k).trim();
    }

    private long num(String k) {
        try {
            return Long.parseLong(need(k));
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + k);
        }
    }

    private long num(String k, long def) {
        return str(k).isEmpty() ? def : num(k);
    }

    /** The named parameters that were sent, ids as numbers. */
    private JsonObject copy(String... keys) {
        return set(new JsonObject(), keys);
    }

    private JsonObject set(JsonObject o, String... keys) {
        for (String k : keys)
            if (p.containsKey(k)) {
                if (NUM.contains(k) && p.get(k).matches("-?\\d+")) o.addProperty(k, Long.parseLong(p.get(k)));
                else o.addProperty(k, p.get(k));
            }
        return o;
    }

    // 表
    private Stream<JsonObject> rows(String table) {
        return StreamSupport.stream(srv.db.computeIfAbsent(table, t -> new JsonArray()).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private JsonObject find(String table, String key, String value) {
        return rows(table).filter(x -> s(x, key).equals(value)).findFirst().orElse(null);
    }

    private JsonObject byId(String table, long id) {
        return rows(table).filter(x -> lng(x, "id") == id).findFirst().orElseThrow(() -> new Fail("记录不存在: " + table + " " + id));
    }

    private JsonObject insert(String table, JsonObject o) {
        o.addProperty("id", rows(table).mapToLong(x -> lng(x, "id")).max().orElse(0) + 1);
        srv.db.get(table).add(o);
        return o;
    }

    private boolean mine(JsonObject o) {
        return lng(o, "doctor_id") == num("doctor_id");
    }

    private JsonObject page(Stream<JsonObject> s) {
        List<JsonObject> all = s.collect(Collectors.toList());
        int size = (int) num("pageSize", 0), from = (int) Math.max(0, (num("page", 1) - 1) * size);
        JsonObject o = obj("total", all.size());
        o.add("rows", array(size <= 0 ? all.stream() : all.stream().skip(from).limit(size)));
        return o;
    }

    private static JsonArray array(Stream<JsonObject> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        return o;
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }

    private static long lng(JsonObject o, String k) {
        return s(o, k).matches("-?\\d+") ? Long.parseLong(s(o, k)) : 0;
    }

    private static Comparator<JsonObject> asc(String k) {
        return Comparator.comparingLong(o -> lng(o, k));
    }

    private static Comparator<JsonObject> desc(String k) {
        return asc(k).reversed();
    }
}
