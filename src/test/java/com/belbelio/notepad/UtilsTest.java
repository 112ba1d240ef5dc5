/*
 * Tests of two helpers under Robolectric. SaveObjectUtils stores objects under keys in the
 * test_table store and gives them back as a List or a single object; storing null removes the key.
 * DateUtils turns a timestamp into a relative age or a date and reformats date strings.
 */
package com.belbelio.notepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belbelio.notepad.bean.UserBean;
import com.belbelio.notepad.util.DateUtils;
import com.belbelio.notepad.util.SaveObjectUtils;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UtilsTest extends AppTest {

    private static UserBean user(String name) {
        UserBean user = new UserBean();
        user.setUsername(name);
        user.setPwd("pwd");
        return user;
    }

    @Test
    public void savedObjectsComeBackAsListsOrSingleObjectsAndNullClears() {
        SaveObjectUtils objects = new SaveObjectUtils(RuntimeEnvironment.getApplication(), "test_table");
        // A key that was never set reads as null, not as an empty list.
        assertNull(objects.getObject("users", UserBean.class));

        objects.setObject("users", Arrays.asList(user("a"), user("b")));
        // When a list was stored, getObject with the element class returns a List, so the caller
        // must cast it. The same call returns a single UserBean when one object was stored.
        List<?> users = (List<?>) objects.getObject("users", UserBean.class);
        assertEquals("b", ((UserBean) users.get(1)).getUsername());

        objects.setObject("user", user("c"));
        assertEquals("c", ((UserBean) objects.getObject("user", UserBean.class)).getUsername());
        objects.setObject("user", null);
        // Storing null makes the key read back as null.
        assertNull(objects.getObject("user", UserBean.class));
    }

    @Test
    public void noteTimesReadAsHowLongAgo() throws Exception {
        long now = System.currentTimeMillis();
        // The ages shown are 30 s as 刚刚, 5 minutes as 5分钟前, 3 hours as 3小时前 and 2 days as 2天前. A
        // 2020 timestamp falls back to a plain yyyy-MM-dd date.
        assertEquals("刚刚", DateUtils.showTimeAhead(now - 30_000));
        assertEquals("5分钟前", DateUtils.showTimeAhead(now - 5 * 60_000));
        assertEquals("3小时前", DateUtils.showTimeAhead(now - 3 * 3600_000));
        assertEquals("2天前", DateUtils.showTimeAhead(now - 2 * 86400_000L));
        long old = DateUtils.stringToTimeMillis("2020-01-02 08:00:00");
        assertEquals("2020-01-02", DateUtils.showTimeAhead(old));
        assertEquals("2020-01-02", DateUtils.String2String("2020-01-02 08:00:00", "yyyy-MM-dd"));
    }

    @Test(expected = ParseException.class)
    public void aTimeInAnotherFormatIsRefused() throws Exception {
        // A slash-separated date throws ParseException instead of returning text.
        DateUtils.String2String("2020/01/02", "yyyy-MM-dd");
    }
}
