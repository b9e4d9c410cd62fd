// Stand-in of the app's server, written for local runs and tests: complaints, messages, notices and adverts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static server.Http.blank;
import static server.Http.fail;
import static server.Store.s;

final class Feedback {
    private final Store st;

    Feedback(ParkingServer srv) {
        st = srv.store;
        srv.route("complaintPropose/save", this::save);
        srv.route("complaintPropose/getPage", r -> Http.page(r, newest(st.where("complaints", c -> s(c, "carOwnerId").equals(r.userId)))
                .stream().map(this::out).collect(Collectors.toList())));
        srv.route("complaintPropose/getById", r -> {
            JsonObject c = st.need("complaints", r.need("id", "id"), "反馈不存在");
            if (!s(c, "carOwnerId").equals(r.userId)) throw fail("反馈不存在");
            return out(c);
        });
        // Messages to the user (targetId) or to everyone (no targetId)
        srv.route("pressMessage/getPage", r -> Http.page(r, newest(st.where("messages", m -> blank(s(m, "targetId")) || s(m, "targetId").equals(r.userId)))));
        srv.route("pressMessage/getById", r -> {
            JsonObject m = st.need("messages", r.need("id", "id"), "消息不存在");
            if (!blank(s(m, "targetId")) && !s(m, "targetId").equals(r.userId)) throw fail("消息不存在");
            return m;
        });
        // Every notice with its publishType; the app shows those of type 1
        srv.route("notice/getPage", r -> Http.page(r, st.all("notices").stream()
                .sorted(Comparator.comparing((JsonObject n) -> s(n, "publishTimeCh")).reversed()).collect(Collectors.toList())));
        // keep=1: adverts kept on the shelf; ffective=1: only those inside their effective window
        srv.route("advertisement/getPage", r -> Http.page(r, newest(st.where("adverts", a ->
                (!"1".equals(r.str("keep")) || Store.i(a, "keep") == 1)
                        && (!"1".equals(r.str("ffective")) || (s(a, "startTime").compareTo(Http.now()) <= 0 && s(a, "endTime").compareTo(Http.now()) >= 0))))));
        srv.route("advertisement/getById", r -> st.need("adverts", r.need("id", "id"), "内容不存在"));
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).thenComparing(x -> s(x, "id").length()).thenComparing(x -> s(x, "id")).reversed());
        return l;
    }

    /** SuggestBean with its attachmentDOList (AttachmentBean). */
    private JsonObject out(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.addProperty("problemTypeCh", st.dictName("PROBLEM_TYPE", s(c, "problemType")));
        boolean replied = !blank(s(c, "feedbackContent"));
        v.addProperty("feedbackProgress", replied ? "1" : "0");
        v.addProperty("feedbackProgressCh", replied ? "已回复" : "待处理");
        JsonArray list = new JsonArray();
        for (String id : Http.ids(s(c, "attachments"))) {
            Store.FileEntry f = st.files.get(id);
            if (f == null) continue;
            JsonObject a = new JsonObject();
            String suffix = f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.') + 1) : "";
            a.addProperty("id", f.id);
            a.addProperty("fileName", f.fileName);
            a.addProperty("fileFullName", f.fileName);
            a.addProperty("saveName", f.id + (suffix.isEmpty() ? "" : "." + suffix));
            a.addProperty("path", Store.fileUrl(f.id));
            a.addProperty("size", String.valueOf(f.bytes.length));
            a.addProperty("suffix", suffix);
            a.addProperty("md5", Store.md5(new String(f.bytes, java.nio.charset.StandardCharsets.ISO_8859_1)));
            a.addProperty("bucketName", "complaint");
            a.addProperty("uploadMode", "local");
            a.addProperty("createBy", s(c, "carOwnerId"));
            a.addProperty("updateBy", "");
            list.add(a);
        }
        v.add("attachmentDOList", list);
        return v;
    }

    private Object save(Http.Req r) {
        String type = r.need("problemType", "问题类型");
        if (st.dictName("PROBLEM_TYPE", type).isEmpty()) throw fail("请选择问题类型");
        String text = r.need("explainContent", "问题描述");
        List<String> files = Http.ids(r.str("attachments", ""));
        if (files.size() > 3) throw fail("最多上传3张图片");
        for (String id : files) if (!st.files.containsKey(id)) throw fail("附件不存在");
        JsonObject c = new JsonObject();
        c.addProperty("carOwnerId", r.userId);
        c.addProperty("problemType", type);
        c.addProperty("explainContent", text);
        c.addProperty("attachments", String.join(",", files));
        c.addProperty("feedbackContent", "");
        c.addProperty("feedbackTime", "");
        c.addProperty("deleted", "0");
        c.addProperty("createBy", r.userId);
        c.addProperty("createTime", Http.now());
        c.addProperty("updateTime", Http.now());
        st.insert("complaints", c);
        return null;
    }
}
