/*
 * Lists the device's phone contacts sorted by a pinyin-derived initial and returns the number the
 * user picks. onCreate wires the side bar first, then loadContacts queries the contacts provider
 * and fills contacts through readCursor. toSortedContacts copies each entry with a sort letter,
 * and the copy is sorted and handed to ContactsAdapter. A tapped row's phone goes back in the
 * "phone" extra with RESULT_OK. The side bar listener reads adapter, which exists only once
 * loadContacts has run.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.adapter.ContactsAdapter;
import com.selrero.perfectdoctor.app.personalcenter.bean.ContactsInfoBean;
import com.selrero.perfectdoctor.app.personalcenter.store.CharacterParser;
import com.selrero.perfectdoctor.app.personalcenter.store.PinyinComparator;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;
import com.selrero.perfectdoctor.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MailListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private ListView contactListView;
    private ArrayList<String> letters;

    private List<ContactsInfoBean> contacts;
    private ContactsAdapter adapter;

    private SideBar sideBar;
    private TextView dialogText;
    private CharacterParser characterParser;
    /**
     * Backs the adapter in the same order, so a list position is also an index into this list;
     * onItemClick relies on that.
     */
    private List<ContactsInfoBean> sortedContacts;
    private PinyinComparator pinyinComparator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_list_layout);

        // initViews creates characterParser and pinyinComparator, which toSortedContacts and the
        // sort inside loadContacts need, so it must run first.
        initViews();
        loadContacts();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        setTitle("通讯录导入");
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        sideBar = (SideBar) findViewById(R.id.activity_mail_list_sidrbar);
        dialogText = (TextView) findViewById(R.id.activity_mail_list_dialog);
        sideBar.setTextView(dialogText);

        // Set listener
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // This section is coupled with adapter
                int position = adapter.getPositionForSection(s.charAt(0));
                // Only the first character of the touched label is looked up, e.g. "B" becomes
                // 'B'; a result of -1 means no row starts that section, so the list stays where it
                // is.
                if (position != -1) {
                    contactListView.setSelection(position);
                }
            }
        });
    }

    private void loadContacts() {
        Cursor phonesCursor;
        // With a null projection, selection and sort order, every phone data row comes back, so a
        // contact with two numbers yields two rows and two list entries.
        phonesCursor = getContentResolver()
                .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, null, null, null);

        contacts = new ArrayList<ContactsInfoBean>();
        // A null cursor leaves contacts empty; the list still gets an adapter and simply shows no
        // rows.
        if (phonesCursor != null) {
            readCursor(phonesCursor, 1);
        }

        contactListView = (ListView) findViewById(R.id.activity_mail_list_lv_content);
        contactListView.setOnItemClickListener(this);
        sortedContacts = toSortedContacts(contacts);
        Collections.sort(sortedContacts, pinyinComparator);
        adapter = new ContactsAdapter(this, sortedContacts);
        contactListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    /**
     * @param phonesCursor
     * @param number       (0: "name"/"number" columns; 1: phone data rows)
     */
    private void readCursor(Cursor phonesCursor, int number) {
        // Mode 0 skips only rows with an empty "number", so an entry may keep an empty or null
        // name.
        if (number == 0) {
            while (phonesCursor.moveToNext()) {
                String phoneNumber = phonesCursor.getString(phonesCursor.getColumnIndex("name"));
                String phoneNumber2 = phonesCursor.getString(phonesCursor.getColumnIndex("number"));
                if (!TextUtils.isEmpty(phoneNumber2)) {
                    ContactsInfoBean infoBean = new ContactsInfoBean();
                    infoBean.setPhone(phoneNumber2);
                    infoBean.setName(phoneNumber);
                    contacts.add(infoBean);
                }
            }
        } else {
            if (1 == number) {
                while (phonesCursor.moveToNext()) {
                    String name = phonesCursor.getString(phonesCursor
                            .getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
                    // In mode 1 a row is kept only when both the display name and the number are
                    // non-empty.
                    if (!TextUtils.isEmpty(name)) {
                        String phoneNumber = phonesCursor.getString(phonesCursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            ContactsInfoBean infoBean = new ContactsInfoBean();
                            infoBean.setPhone(phoneNumber);
                            infoBean.setName(name);
                            contacts.add(infoBean);
                        }
                    }
                }
            }
        }

        // The cursor is closed after either branch, and also when number is neither 0 nor 1 and
        // nothing was read.
        phonesCursor.close();
    }

    private List<ContactsInfoBean> toSortedContacts(List<ContactsInfoBean> contacts) {
        List<ContactsInfoBean> sortedContacts = new ArrayList<ContactsInfoBean>();
        ContactsInfoBean contact;
        String pinyin;

        for (int i = 0; i < contacts.size(); i++) {
            // Each entry is a fresh bean with the same name and phone, so the input list is left
            // untouched.
            contact = new ContactsInfoBean();
            contact.setName(contacts.get(i).getName());
            contact.setPhone(contacts.get(i).getPhone());

            if (!TextUtils.isEmpty(contacts.get(i).getName())) {
                // substring(0, 1) needs convert to return at least one character. If the converted
                // text starts with "w", the letter is "W"; a first character such as "1" or "@"
                // gives "#". An entry with an empty name gets no sort letter at all.
                pinyin = characterParser.convert(contacts.get(i).getName()).substring(0, 1).toUpperCase();
                if (pinyin.matches("[A-Z]")) {
                    contact.setSortLetters(pinyin.toUpperCase());
                } else {
                    contact.setSortLetters("#");
                }
            }

            sortedContacts.add(contact);
        }

        return sortedContacts;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes sortedContacts, which is the list the adapter draws from.
        intent.putExtra("phone", sortedContacts.get(position).getPhone());
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
