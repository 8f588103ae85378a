#!/usr/bin/env python3
"""Rewrites the support-library names inside arouter-api's unpacked classes to their androidx names, as the app's
Gradle build (jetifier) does, so ARouter hands a routed androidx fragment its arguments. Runs after the AARs are
unpacked into target/classes; a class already rewritten has nothing left to change."""
import pathlib
import re
import struct

NAMES = {
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/annotation/NonNull': 'androidx/annotation/NonNull',
    'android/support/annotation/Nullable': 'androidx/annotation/Nullable',
    'android/support/annotation/RequiresApi': 'androidx/annotation/RequiresApi',
}
PATTERN = re.compile(r'android/support/[\w/]+?(?=[;$]|$)')
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n].decode('latin-1')
            new = PATTERN.sub(lambda m: NAMES.get(m.group(0), m.group(0)), text)
            changed |= new != text
            raw = new.encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(raw)) + raw)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


for f in pathlib.Path('target/classes/com/alibaba/android/arouter').rglob('*.class'):
    new = rewrite(f.read_bytes())
    if new is not None:
        f.write_bytes(new)
