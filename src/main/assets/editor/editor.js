// The editor script that editor.html and multipartEditor/multipartEditor.html load.
var titleInput = document.getElementById('title');
var content = document.getElementById('content');
var field = 1;          // 1 title, 2 content: the field that had focus last
var savedRange = null;  // the content cursor, kept while the native buttons are tapped
var lastState = {};

function send(msg) {
  if (window.AndroidDelegate) {
    AndroidDelegate.callback(msg);
  }
}

function plainText() {
  return content.innerText.trim();
}

function saveRange() {
  var sel = window.getSelection();
  if (sel.rangeCount && content.contains(sel.getRangeAt(0).commonAncestorContainer)) {
    savedRange = sel.getRangeAt(0).cloneRange();
  }
}

function restoreRange() {
  content.focus();
  var sel = window.getSelection();
  if (savedRange) {
    sel.removeAllRanges();
    sel.addRange(savedRange);
  }
}

// Tells the screen the bold, alignment and list state at the cursor, each only when it changes.
function reportState() {
  var justify = ['left', 'center', 'right'].filter(function (t) {
    return document.queryCommandState('justify' + t.charAt(0).toUpperCase() + t.slice(1));
  })[0] || 'none';
  var list = document.queryCommandState('insertUnorderedList') ? 'ul'
      : document.queryCommandState('insertOrderedList') ? 'ol' : 'none';
  var state = {
    'pd://set_bold?is_bold=': document.queryCommandState('bold') ? 1 : 0,
    'pd://set_justify?type=': justify,
    'pd://set_list?type=': list
  };
  for (var key in state) {
    if (lastState[key] !== state[key]) {
      lastState[key] = state[key];
      send(key + state[key]);
    }
  }
}

function changed() {
  send('pd://wordage?count=' + plainText().length);
}

function insertNode(node) {
  restoreRange();
  var sel = window.getSelection();
  var range = sel.rangeCount ? sel.getRangeAt(0) : null;
  if (!range || !content.contains(range.commonAncestorContainer)) {
    range = document.createRange();
    range.selectNodeContents(content);
    range.collapse(false);
  }
  range.deleteContents();
  range.insertNode(node);
  range.setStartAfter(node);
  range.collapse(true);
  sel.removeAllRanges();
  sel.addRange(range);
  saveRange();
  changed();
}

function setArticle(title, html) {
  titleInput.value = title;
  content.innerHTML = html;
  changed();
}

function setTitleEditable(editable) {
  titleInput.readOnly = !editable;
}

function insertText(text) {
  if (field === 1 && !titleInput.readOnly) {
    titleInput.setRangeText(text, titleInput.selectionStart, titleInput.selectionEnd, 'end');
  } else {
    restoreRange();
    document.execCommand('insertText', false, text);
    saveRange();
    changed();
  }
}

function insertImageURL(url) {
  var img = document.createElement('img');
  img.src = url;
  insertNode(img);
}

function insertVideoURL(videoUrl, coverUrl) {
  var video = document.createElement('video');
  video.controls = true;
  video.src = videoUrl;
  if (coverUrl) {
    video.poster = coverUrl;
  }
  insertNode(video);
}

function format(command, value) {
  restoreRange();
  document.execCommand(command, false, value || null);
  saveRange();
  reportState();
  changed();
}

var RichTextEditor = {
  // Hands the article to the screen: the title, the body's HTML and its plain text.
  getArticle: function () {
    send('pd://article?title=' + encodeURIComponent(titleInput.value)
        + '&content=' + encodeURIComponent(content.innerHTML)
        + '&text=' + encodeURIComponent(plainText()));
  },
  setBold: function () { format('bold'); },
  setHeading: function (size) { format('formatBlock', '<h' + size + '>'); },
  setFormatBlock: function (tag) { format('formatBlock', '<' + tag + '>'); },
  setJustifyLeft: function () { format('justifyLeft'); },
  setJustifyCenter: function () { format('justifyCenter'); },
  setJustifyRight: function () { format('justifyRight'); },
  setBullets: function () { format('insertUnorderedList'); },
  setNumbers: function () { format('insertOrderedList'); }
};

titleInput.addEventListener('focus', function () {
  field = 1;
  send('pd://title_editor_focus');
});
content.addEventListener('focus', function () {
  field = 2;
  send('pd://content_editor_focus');
});
content.addEventListener('blur', function (e) {
  if (e.relatedTarget !== titleInput) {
    send('pd://content_editor_blur');
  }
});
content.addEventListener('input', changed);
// Pasting is done by the screen, which reads the clipboard and calls insertText.
content.addEventListener('paste', function (e) {
  e.preventDefault();
  saveRange();
  send('pd://paste');
});
document.addEventListener('selectionchange', function () {
  var sel = window.getSelection();
  if (sel.rangeCount && content.contains(sel.getRangeAt(0).commonAncestorContainer)) {
    saveRange();
    reportState();
  }
});

send('pd://init');
