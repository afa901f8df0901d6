// Stand-in for the social part of the app's REST API server: activity streams, posts on walls and
// in groups, comments, likes, groups and their members, member search, following and profile likes.
// Written from the app's own requests and JSON models (SocialUpdate, Message, Comment, UserInfo,
// GroupInfo); everything is kept in memory.
//
// A post on a user's wall is an "update", a post in a group a "message" (ids are shared, so
// update/{id} and message/{id} find the same post). Streams, newest first, in pages
// (page, max_results): user/{id}/updates?content=self (by or to that user), buddies (by the
// people the user follows), group (in the user's groups), anything else (buddies_self) all three.
// Seed: a second account, sam@example.com / sam12345 (user id 2, "Sam Runner"), who posted on
// the demo user's wall, and one open group, "Morning Runners" (id 1), of which Sam is the admin member.
package velrato.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SocialApi implements ApiServer.Area {

    public static final String SECOND_EMAIL = "sam@example.com";
    public static final String SECOND_PASSWORD = "sam12345";

    /** A post on a user's wall (group 0) or in a group, with its likes and comments. */
    static class Post {
        long id;
        long author;
        long wallUser;
        long group;
        long time;
        String text;
        final Set<Long> likes = new LinkedHashSet<>();
        final List<JsonObject> comments = new ArrayList<>();
    }

    static class Group {
        long id;
        String name;
        String description;
        long admin;
        final Set<Long> members = new LinkedHashSet<>();
    }

    final ApiServer server;
    final List<Post> posts = new ArrayList<>();
    final List<Group> groups = new ArrayList<>();
    /** Who follows whom: follower id to the ids followed. */
    final Map<Long, Set<Long>> following = new HashMap<>();
    /** Profile thumbs-up: user id to the ids of those who gave one. */
    final Map<Long, Set<Long>> thumbsUp = new HashMap<>();

    SocialApi(ApiServer server) {
        this.server = server;
        ApiServer.Account sam = server.addAccount(2, SECOND_EMAIL, SECOND_PASSWORD, "Sam", "Runner", "en",
                "Europe/Amsterdam", ApiServer.SEED_TIME);
        sam.user.addProperty("city", "Utrecht");
        sam.user.addProperty("country", "NL");
        Group group = new Group();
        group.id = 1;
        group.name = "Morning Runners";
        group.description = "We run before work, every weekday.";
        group.admin = sam.id;
        group.members.add(sam.id);
        groups.add(group);
        post(sam.id, 1, 0, "Welcome to the app! Shall we train together?", ApiServer.SEED_TIME);
    }

    Post post(long author, long wallUser, long group, String text, long time) {
        Post post = new Post();
        post.id = server.nextId++;
        post.author = author;
        post.wallUser = wallUser;
        post.group = group;
        post.text = text;
        post.time = time;
        posts.add(0, post);
        return post;
    }

    @Override
    public JsonElement api(String method, List<String> seg, Map<String, List<String>> query, JsonObject body,
                           ApiServer.Account account) throws ApiServer.ApiError {
        boolean get = "GET".equals(method);
        boolean write = "POST".equals(method) || "PUT".equals(method);
        int n = seg.size();
        String area = n > 0 ? seg.get(0) : "";
        String sub = n > 2 ? seg.get(2) : "";
        long id = n > 1 ? ApiServer.parseId(seg.get(1)) : -1;
        String text = ApiServer.first(query, "query");
        if (area.equals("user") && n == 2 && seg.get(1).equals("search") && get) {
            List<ApiServer.Account> found = new ArrayList<>();
            for (ApiServer.Account other : server.accounts) {
                if (other != account && matches(displayName(other), text)) {
                    found.add(other);
                }
            }
            return users(found, account);
        } else if (area.equals("user") && id >= 0) {
            ApiServer.Account user = account(id);
            if (n == 2 && get) {
                return profile(user, account);
            } else if (sub.equals("updates") && get) {
                return page(stream(user, ApiServer.first(query, "content"), account), query);
            } else if (sub.equals("message") && write) {
                return update(post(account.id, user.id, 0, message(body), ApiServer.now()), account);
            } else if (sub.equals("following") && get) {
                List<ApiServer.Account> found = new ArrayList<>();
                for (long followed : set(following, user.id)) {
                    if (matches(displayName(account(followed)), text)) {
                        found.add(account(followed));
                    }
                }
                return users(found, account);
            } else if (sub.equals("follow") && write) {
                toggle(set(following, account.id), user.id, ApiServer.num(body, "follow", 1) != 0);
                return profile(user, account);
            } else if (sub.equals("like") && write) {
                toggle(set(thumbsUp, user.id), account.id, ApiServer.num(body, "like", 1) != 0);
                return profile(user, account);
            }
        } else if ((area.equals("update") || area.equals("message")) && id >= 0) {
            Post post = findPost(id);
            if (sub.equals("comments") && get) {
                JsonArray result = new JsonArray();
                for (JsonObject comment : post.comments) {
                    result.add(comment);
                }
                return page(result, query);
            } else if (sub.equals("comment") && write) {
                String comment = ApiServer.str(body, "comment", "").trim();
                if (comment.isEmpty()) {
                    throw new ApiServer.ApiError(400, "Please enter a comment");
                }
                JsonObject json = new JsonObject();
                json.addProperty("comment_id", server.nextId++);
                json.addProperty("comment", comment);
                json.addProperty("timestamp", ApiServer.now());
                json.addProperty("user_id", account.id);
                json.addProperty("user_displayname", displayName(account));
                json.addProperty("user_avatar", ApiServer.str(account.user, "user_avatar", ""));
                post.comments.add(json);
                return json;
            } else if (sub.equals("like") && write) {
                toggle(post.likes, account.id, ApiServer.num(body, "like", 1) != 0);
                return update(post, account);
            } else if (sub.equals("likes") && get) {
                List<ApiServer.Account> likers = new ArrayList<>();
                for (long liker : post.likes) {
                    likers.add(account(liker));
                }
                return page(users(likers, account), query);
            }
        } else if (area.equals("group") && n == 2 && seg.get(1).equals("joined") && get) {
            JsonArray result = new JsonArray();
            for (Group group : groups) {
                if (group.members.contains(account.id)) {
                    result.add(group(group, account));
                }
            }
            return result;
        } else if (area.equals("group") && n == 2 && seg.get(1).equals("search") && get) {
            JsonArray result = new JsonArray();
            for (Group group : groups) {
                if (matches(group.name, text)) {
                    result.add(group(group, account));
                }
            }
            return page(result, query);
        } else if (area.equals("group") && id >= 0) {
            Group group = findGroup(id);
            if (n == 2 && get) {
                return group(group, account);
            } else if ((sub.equals("join") || sub.equals("leave")) && write) {
                toggle(group.members, account.id, sub.equals("join"));
                return group(group, account);
            } else if (sub.equals("members") && get) {
                List<ApiServer.Account> members = new ArrayList<>();
                for (long member : group.members) {
                    members.add(account(member));
                }
                return page(users(members, account), query);
            } else if (sub.equals("messages") && get) {
                JsonArray result = new JsonArray();
                for (Post post : posts) {
                    if (post.group == group.id) {
                        result.add(message(post, account));
                    }
                }
                return page(result, query);
            } else if (sub.equals("message") && write) {
                if (!group.members.contains(account.id)) {
                    throw new ApiServer.ApiError(403, "Only members can post in this group");
                }
                return message(post(account.id, 0, group.id, message(body), ApiServer.now()), account);
            }
        }
        return null;
    }

    @Override
    public ApiServer.Reply page(String method, String path, Map<String, List<String>> query, Headers headers, String body) {
        return null;
    }

    // LOOK-UPS

    ApiServer.Account account(long id) throws ApiServer.ApiError {
        for (ApiServer.Account account : server.accounts) {
            if (account.id == id) {
                return account;
            }
        }
        throw new ApiServer.ApiError(404, "No such user");
    }

    Post findPost(long id) throws ApiServer.ApiError {
        for (Post post : posts) {
            if (post.id == id) {
                return post;
            }
        }
        throw new ApiServer.ApiError(404, "No such post");
    }

    Group findGroup(long id) throws ApiServer.ApiError {
        for (Group group : groups) {
            if (group.id == id) {
                return group;
            }
        }
        throw new ApiServer.ApiError(404, "No such group");
    }

    static Set<Long> set(Map<Long, Set<Long>> map, long key) {
        if (!map.containsKey(key)) {
            map.put(key, new LinkedHashSet<Long>());
        }
        return map.get(key);
    }

    static void toggle(Set<Long> set, long id, boolean on) {
        if (on) {
            set.add(id);
        } else {
            set.remove(id);
        }
    }

    static boolean matches(String name, String text) {
        return text == null || name.toLowerCase().contains(text.trim().toLowerCase());
    }

    static String message(JsonObject body) throws ApiServer.ApiError {
        String text = ApiServer.str(body, "message", "").trim();
        if (text.isEmpty()) {
            throw new ApiServer.ApiError(400, "Please enter a message");
        }
        return text;
    }

    /** One page (1-based "page", "max_results", default all) of a list. */
    static JsonArray page(JsonArray all, Map<String, List<String>> query) {
        int size = (int) ApiServer.qnum(query, "max_results", all.size());
        int from = ((int) ApiServer.qnum(query, "page", 1) - 1) * size;
        JsonArray result = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && i < from + size; i++) {
            result.add(all.get(i));
        }
        return result;
    }

    /** The posts of a stream of the user (see the top), as the viewer sees them. */
    JsonArray stream(ApiServer.Account user, String content, ApiServer.Account viewer) throws ApiServer.ApiError {
        Set<Long> followed = set(following, user.id);
        JsonArray result = new JsonArray();
        for (Post post : posts) {
            boolean own = post.author == user.id || post.wallUser == user.id;
            boolean buddies = followed.contains(post.author);
            boolean inGroup = post.group != 0 && findGroup(post.group).members.contains(user.id);
            boolean shown = "self".equals(content) ? own && post.group == 0 : "buddies".equals(content) ? buddies
                    : "group".equals(content) ? inGroup : own || buddies || inGroup;
            if (shown) {
                result.add(update(post, viewer));
            }
        }
        return result;
    }

    // JSON

    static String displayName(ApiServer.Account account) {
        return (ApiServer.str(account.user, "firstname", "") + " " + ApiServer.str(account.user, "lastname", "")).trim();
    }

    /** A post as a SocialUpdate; group posts are flagged is_message. */
    JsonObject update(Post post, ApiServer.Account viewer) throws ApiServer.ApiError {
        JsonObject json = message(post, viewer);
        json.remove("message_id");
        json.addProperty("update_id", post.id);
        json.addProperty("is_message", post.group != 0);
        json.addProperty("commentable", true);
        if (post.group != 0) {
            json.addProperty("highlighted_text", findGroup(post.group).name);
        } else if (post.wallUser != post.author) {
            json.addProperty("highlighted_text", displayName(account(post.wallUser)));
        }
        return json;
    }

    /** A post as a group Message, with its latest comment. */
    JsonObject message(Post post, ApiServer.Account viewer) throws ApiServer.ApiError {
        ApiServer.Account author = account(post.author);
        JsonObject json = new JsonObject();
        json.addProperty("message_id", post.id);
        json.addProperty("user_id", author.id);
        json.addProperty("user_name", displayName(author));
        json.addProperty("user_avatar", ApiServer.str(author.user, "user_avatar", ""));
        json.addProperty("timestamp", post.time);
        json.addProperty("text", post.text);
        json.addProperty("like_count", post.likes.size());
        json.addProperty("comment_count", post.comments.size());
        json.addProperty("liked", post.likes.contains(viewer.id) ? 1 : 0);
        if (!post.comments.isEmpty()) {
            JsonObject last = post.comments.get(post.comments.size() - 1);
            json.add("comment", last.get("comment"));
            json.add("commenter_id", last.get("user_id"));
            json.add("commenter_name", last.get("user_displayname"));
            json.add("commenter_avatar", last.get("user_avatar"));
            json.add("comment_timestamp", last.get("timestamp"));
        }
        return json;
    }

    JsonObject group(Group group, ApiServer.Account viewer) {
        JsonObject json = new JsonObject();
        boolean member = group.members.contains(viewer.id);
        json.addProperty("id", group.id);
        json.addProperty("name", group.name);
        json.addProperty("description", group.description);
        json.addProperty("image", "");
        json.addProperty("picture_id", "");
        json.addProperty("joined", member);
        json.addProperty("is_member", member);
        json.addProperty("is_admin", group.admin == viewer.id);
        json.addProperty("allowed_to_post", member ? 1 : 0);
        json.addProperty("nr_members", group.members.size());
        return json;
    }

    JsonArray users(List<ApiServer.Account> accounts, ApiServer.Account viewer) {
        JsonArray result = new JsonArray();
        for (ApiServer.Account account : accounts) {
            result.add(profile(account, viewer));
        }
        return result;
    }

    /** A UserInfo: the member as the viewer sees them. */
    JsonObject profile(ApiServer.Account user, ApiServer.Account viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("user_id", user.id);
        json.addProperty("user_displayname", displayName(user));
        json.addProperty("user_avatar", ApiServer.str(user.user, "user_avatar", ""));
        json.addProperty("is_online", false);
        json.addProperty("cover_image", ApiServer.str(user.user, "cover_photo", ""));
        json.addProperty("city", ApiServer.str(user.user, "city", ""));
        json.addProperty("country_code", ApiServer.str(user.user, "country", ""));
        json.addProperty("has_profile", 1);
        json.addProperty("can_post", 1);
        json.addProperty("following", set(following, viewer.id).contains(user.id));
        json.addProperty("gender", ApiServer.str(user.user, "gender", ""));
        json.addProperty("thumbs_up_given", set(thumbsUp, user.id).contains(viewer.id));
        json.addProperty("thumbs_up_count", set(thumbsUp, user.id).size());
        json.addProperty("calories", ApiServer.lng(user.user, "total_kcal", 0));
        json.addProperty("distance", ApiServer.lng(user.user, "total_km", 0));
        json.addProperty("time", ApiServer.lng(user.user, "total_min", 0));
        json.addProperty("awards", 0);
        return json;
    }
}
