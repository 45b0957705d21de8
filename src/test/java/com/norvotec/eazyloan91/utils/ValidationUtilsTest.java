/*
 * Checks ValidationUtils' tests for phone numbers, identity card numbers, Chinese names and email
 * addresses, each of which returns a boolean for one text. Only the phone check also shows a
 * toast. ShadowToast lets the test read the latest toast text and count how many toasts were
 * shown.
 */
package com.norvotec.eazyloan91.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void phoneNumberToastsOnlyForEmptyOrWrongLength() {
        assertFalse(ValidationUtils.isPhoneNumber(""));
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());

        assertFalse(ValidationUtils.isPhoneNumber("1381234567"));
        assertEquals("手机号码位数不正确", ShadowToast.getTextOfLatestToast());

        // Comparing the toast count before and after shows two silent cases: a valid number passes
        // with no toast, and an 11-digit number starting with 12 fails with no toast.
        int shown = ShadowToast.shownToastCount();
        assertTrue(ValidationUtils.isPhoneNumber("13812345678"));
        assertFalse(ValidationUtils.isPhoneNumber("12812345678"));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void idCardNumber() {
        // Both the 15-digit and the 18-digit forms pass. An 18th character may be X but not
        // another letter, and 16 digits fail.
        assertTrue(ValidationUtils.isIdCardNumber("110105491231002"));
        assertTrue(ValidationUtils.isIdCardNumber("110105194912310021"));
        assertTrue(ValidationUtils.isIdCardNumber("11010519491231002X"));
        assertFalse(ValidationUtils.isIdCardNumber("11010519491231002Y"));
        assertFalse(ValidationUtils.isIdCardNumber("1101051949123100"));
        assertTrue(ValidationUtils.isResidentId("11010519491231002X"));
        // A 19-character value fails, so a longer text that merely begins with a valid number is
        // not accepted.
        assertFalse(ValidationUtils.isResidentId("1101051949123100210"));
    }

    @Test
    public void chineseNameNeedsTwoCharacters() {
        assertTrue(ValidationUtils.isChineseName("张三"));
        assertFalse(ValidationUtils.isChineseName("张"));
        // Latin letters fail even as two words.
        assertFalse(ValidationUtils.isChineseName("Zhang San"));
    }

    @Test
    public void emailMustMatchWhole() {
        assertTrue(ValidationUtils.isEmail("li.si-1@mail.example.cn"));
        // The domain needs a dotted suffix, and a space anywhere fails the address because the
        // pattern must match the whole text.
        assertFalse(ValidationUtils.isEmail("li.si@example"));
        assertFalse(ValidationUtils.isEmail("li si@example.cn"));
    }
}
