#!/usr/bin/env python3
"""Pins the resources that com.io.dcloud.ResourceIds names to the ids written there.

  tools/gen_public.py [--res DIR]... [--ids FILE] [--out FILE]
      writes <first res dir>/values/public.xml: one <public> line for each resource that is
      defined in the res dirs (default src/main/res) and named in ResourceIds (default
      src/main/java/com/io/dcloud/ResourceIds.java), with the id ResourceIds gives it.
  tools/gen_public.py --missing [--res DIR]... [JAVA_FILE]...
      lists per type the R.<type>.<name> references (and raw ids named in ResourceIds) of the
      given Java files (default: all of src/main/java) that no res dir defines yet.
"""
import argparse
import glob
import os
import re
import sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

# type byte of the ids in ResourceIds (0x7fTTnnnn) -> resource type; the nested classes
# AttrIds, Drawable/Drawable2, Layout, AnimIds, RawRes, StringIds, DimenIds, StyleIds,
# ViewIds (rc_emoji_code, ...), BoolIds, ColorIds, Id, ConfigValues (rc_image_quality, ...),
# IdRes (main, de_fix_username). StyleableIds holds attr arrays and indices, no resources.
TYPES = {0x01: 'attr', 0x02: 'drawable', 0x03: 'layout', 0x04: 'anim', 0x05: 'raw',
         0x06: 'string', 0x07: 'dimen', 0x08: 'style', 0x09: 'array', 0x0a: 'bool',
         0x0b: 'color', 0x0c: 'id', 0x0d: 'integer', 0x0e: 'menu'}
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}


def read_ids(path):
    """{(type, name): id} from the int constants of ResourceIds."""
    ids, by_class = {}, {}
    cls = None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'\bclass (\w+)\s*\{', line)
        if m:
            cls = m.group(1)
        m = re.search(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if not m or int(m.group(2), 0) >> 24 != 0x7f:
            continue
        name, value = m.group(1), int(m.group(2), 0)
        rtype = TYPES.get(value >> 16 & 0xff)
        if rtype is None:
            sys.exit('unknown type byte in %s.%s = 0x%08x' % (cls, name, value))
        by_class.setdefault(cls, set()).add(rtype)
        old = ids.setdefault((rtype, name), value)
        if old != value:
            print('conflict: %s/%s = 0x%08x and 0x%08x' % (rtype, name, old, value), file=sys.stderr)
    for cls, types in by_class.items():
        if len(types) > 1:
            print('class %s mixes types %s' % (cls, sorted(types)), file=sys.stderr)
    return ids


def defined(res_dirs, skip):
    """{(type, R field name): res name} of the resources the res dirs define."""
    found = {}

    def add(rtype, name):
        if name and not name.startswith('android:'):
            found.setdefault((rtype, name.replace('.', '_')), name)

    for res in res_dirs:
        for path in sorted(glob.glob(os.path.join(res, '*', '*'))):
            if os.path.abspath(path) == skip or not os.path.isfile(path):
                continue
            folder = os.path.basename(os.path.dirname(path)).split('-')[0]
            base = os.path.basename(path)
            if folder != 'values':
                add(folder, base.split('.')[0])
            if not base.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8', errors='replace').read()
            for name in re.findall(r'@\+id/([\w.]+)', text):
                add('id', name)
            if folder != 'values':
                continue
            for el in ET.fromstring(text.encode('utf-8')):
                if not isinstance(el.tag, str):
                    continue
                name = el.get('name')
                if el.tag == 'item':
                    add(el.get('type'), name)
                elif el.tag not in ('public', 'eat-comment', 'skip'):
                    add(VALUE_TAGS.get(el.tag, el.tag), name)
                if el.tag == 'declare-styleable':
                    for attr in el.iter('attr'):
                        add('attr', attr.get('name'))
    return found


def write_public(ids, found, out):
    lines = sorted((value, rtype, found[(rtype, name)])
                   for (rtype, name), value in ids.items() if (rtype, name) in found)
    with open(out, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                '<!-- Written by tools/gen_public.py: the ids of com.io.dcloud.ResourceIds. -->\n'
                '<resources>\n')
        for value, rtype, name in lines:  # aapt pins no id that only a layout's @+id makes
            if rtype == 'id':
                f.write('    <item type="id" name="%s" />\n' % name)
        for value, rtype, name in lines:
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (rtype, name, value))
        f.write('</resources>\n')
    print('%s: %d entries' % (out, len(lines)))


def missing(java_files, ids, found):
    by_value = {value: key for key, value in ids.items()}
    wanted = {}
    for path in java_files:
        text = open(path, encoding='utf-8', errors='replace').read()
        text = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', ' ', text, flags=re.S)
        for rtype, name in re.findall(r'(?<![\w.])R\.(\w+)\.(\w+)', text):
            wanted.setdefault((rtype, name), '')
        for literal in re.findall(r'\b(?:0x7f[0-9a-fA-F]{6}|21\d{8})\b', text):
            key = by_value.get(int(literal, 0))
            if key:
                wanted.setdefault(key, ' (%s)' % literal)
    last = None
    for rtype, name in sorted(wanted):
        if (rtype, name) in found:
            continue
        if rtype != last:
            print('%s:' % rtype)
            last = rtype
        print('    %s%s' % (name, wanted[(rtype, name)]))


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument('--res', action='append', help='res dir (repeatable), default src/main/res')
    ap.add_argument('--ids', default=os.path.join(ROOT, 'src/main/java/com/io/dcloud/ResourceIds.java'))
    ap.add_argument('--out', help='default <first res dir>/values/public.xml')
    ap.add_argument('--missing', action='store_true')
    ap.add_argument('java', nargs='*')
    args = ap.parse_args()
    res_dirs = args.res or [os.path.join(ROOT, 'src/main/res')]
    out = os.path.abspath(args.out or os.path.join(res_dirs[0], 'values', 'public.xml'))
    ids = read_ids(args.ids)
    found = defined(res_dirs, out)
    if args.missing:
        java = args.java or [p for p in sorted(glob.glob(os.path.join(ROOT, 'src/main/java/**/*.java'), recursive=True))
                             if not os.path.samefile(p, args.ids)]
        missing(java, ids, found)
    else:
        write_public(ids, found, out)


if __name__ == '__main__':
    main()
